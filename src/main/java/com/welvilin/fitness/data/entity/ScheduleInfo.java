package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * The plan page header: days of training completed and today's sport count.
 */
@Data
public class ScheduleInfo extends BaseObservable {
    private int completeDay;
    private int todaySport;
}
