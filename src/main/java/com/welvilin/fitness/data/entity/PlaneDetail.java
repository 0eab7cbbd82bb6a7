/*
 * Holds one training plan's details as a bindable object, with Lombok generating accessors, an
 * all-fields constructor and equality that ignores superclass state. The two hand-written getters
 * replace the generated ones, so callers get derived values.
 */
package com.welvilin.fitness.data.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.welvilin.fitness.utils.DataDict;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class PlaneDetail extends BaseObservable {
    private int weekDays;
    private int durationDay;
    private int durationWeek;
    private String image;
    private String intro;
    private String name;
    private String no;
    private String target;
    private List<CoursesDetail> courses;
    private List<Dates> dates;

    public PlaneDetail (){
    }

    // Mapped target name, or the raw target when no mapping exists
    public String getTarget() {
        String t = DataDict.getUserTarget(target);
        return TextUtils.isEmpty(t) ? target : t;
    }

    // Derived from the duration when not set explicitly
    public int getWeekDays() {
        // Uses integer division: 28 days over 4 weeks gives 7, and 30 over 4 also gives 7; a zero
        // week count returns 0 instead of dividing by zero.
        return weekDays == 0 ? (durationWeek == 0 ? 0 : durationDay / durationWeek) : weekDays;
    }
}
