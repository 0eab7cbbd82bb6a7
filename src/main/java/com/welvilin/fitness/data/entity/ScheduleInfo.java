/*
 * Lombok @Data holder on BaseObservable; planVoList reuses Records, so each plan to add carries
 * name, image, target, weeks and days per week.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

/**
 * The user's schedule: the plan page header counts (days of training completed, today's sport
 * count), the calendar dates, today's plans and single lessons, and the plans to add.
 */
@Data
public class ScheduleInfo extends BaseObservable {
    private int completeDay;
    private int todaySport;
    private List<Dates> dates;
    private List<Plans> plans;
    private List<Courses> courses;
    private List<Records> planVoList;
    private List<CoursesDetail> recommendCourseList;
}
