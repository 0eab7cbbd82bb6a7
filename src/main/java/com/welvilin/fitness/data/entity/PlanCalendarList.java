/*
 * Wraps a list of PlanCalendar days, with Lombok accessors.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class PlanCalendarList extends BaseObservable {
    private List<PlanCalendar> userCalendarList;
}
