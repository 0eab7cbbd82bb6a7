/*
 * A section name with its fields in list order, with accessors from Lombok @Data.
 */
package com.welvilin.fitness.data.entity.form;

import java.util.List;

import lombok.Data;

/**
 * One titled section of an activity sign-up form.
 */
@Data
public class FormModel {
    private String name;
    private List<FormComponent> components;
}
