/*
 * Coach record that can be created empty or fully populated.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes its parameters in field declaration order, from avatar through
 * no, so reordering the fields changes its signature.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class CoachVo {
    private String avatar;
    private String categoryNo;
    private List<String> categoryNoList;
    private String certification;
    private String createdBy;
    private int gender;
    private String intro;
    private String name;
    private String no;
}
