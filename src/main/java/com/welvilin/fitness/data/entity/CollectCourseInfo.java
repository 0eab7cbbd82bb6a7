package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * Observable course summary whose counts are primitive ints, so they read zero when unset.
 */
@Data
public class CollectCourseInfo extends BaseObservable {
 private int collectNum;
 private int courseNum;
 private String image;
 private String intro;
 private String name;
 private String no;
}
