package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * Observable coach profile whose gender is held as a primitive int, so it defaults to zero when
 * unset.
 */
@Data
public class Coach extends BaseObservable {
    private String avatar;
    private int gender;
    private String name;
    private String certification;
    private String intro;
}
