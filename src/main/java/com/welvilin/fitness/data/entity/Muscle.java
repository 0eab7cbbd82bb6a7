/*
 * Pairs a background and a foreground drawable resource ID for binding.
 */
package com.welvilin.fitness.data.entity;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Muscle extends BaseObservable {
    @DrawableRes
    private Integer bg;
    @DrawableRes
    private Integer fg;
}
