/*
 * Plain Lombok value holder for one child entry of a list, with its codes, text, image, parent
 * code, sort order and value.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LovDataChild {
    private String code;
    private String description;
    private String img;
    private String parentCode;
    private int sort;
    private String type;
    private String value;
    private int valueType;

}
