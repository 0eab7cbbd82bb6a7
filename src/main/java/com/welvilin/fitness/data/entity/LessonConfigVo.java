/*
 * Lombok data object with empty and all-field constructors and generated accessors.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LessonConfigVo {

    /**
     * The all-arguments constructor takes its parameters in declaration order, with code first and
     * bgId last.
     */
    private String code;
    private String description;
    private int id;
    private String img;
    private String parentCode;
    private String parentValue;
    private int sort;
    private String type;
    private String value;
    private int valueType;
    private int imgId;
    private int bgId;
}
