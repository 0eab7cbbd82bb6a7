/*
 * Lombok data holder for one plan preview entry, with course counts, date, time, two flags and
 * week number.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlanePreview {
    private int courseCompleteNum;
    private int courseNum;
    private String date;
    /**
     * Lombok names this flag's accessors isAdjust() and setAdjust().
     */
    private boolean isAdjust;
    private boolean isToday;
    private long time;
    private String userPlanNo;
    private int week;
}
