/*
 * Describes one calendar day: its date text, timestamp, weekday number and flags.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class PlanCalendar extends BaseObservable {
    private String date;
    /**
     * Lombok names this field's accessors isExistPlan and setExistPlan.
     */
    private boolean isExistPlan;
    private boolean isToday;
    private long time;
    private Integer week;
}
