/*
 * Lombok @Data holder for two integer margins; nothing here fixes their unit.
 */
package com.welvilin.fitness.data.entity.form;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * Spacing above and below one form field.
 */
@Data
public class FormStyle extends BaseObservable {
    private int marginTop;
    private int marginBottom;
}
