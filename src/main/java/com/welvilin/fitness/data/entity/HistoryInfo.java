/*
 * Groups the CoursesDetail records for one date together with a time value, as an observable
 * object for data binding.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class HistoryInfo extends BaseObservable {

    private List<CoursesDetail> courses;
    private String date;
    private long time;

    public HistoryInfo(List<CoursesDetail> courses, String date, long time) {
        this.courses = courses;
        this.date = date;
        this.time = time;
    }
}
