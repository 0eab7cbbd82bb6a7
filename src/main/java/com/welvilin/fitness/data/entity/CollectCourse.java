package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

/**
 * Observable wrapper around a list of collected-course records, with Lombok-generated accessors.
 */
@Data
public class CollectCourse extends BaseObservable {
    private List<CollectCourseInfo> records;
}
