/*
 * Lombok @Data holder on BaseObservable; id is a String, and styles carries this field's top and
 * bottom margins.
 */
package com.welvilin.fitness.data.entity.form;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * One field of an activity sign-up form; id picks the row layout (name, city, age, gender, ...).
 */
@Data
public class FormComponent extends BaseObservable {
    private String id;
    private String title;
    private String placeholder;
    private boolean required;
    private FormStyle styles;
}
