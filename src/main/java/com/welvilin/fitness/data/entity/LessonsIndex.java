/*
 * Groups three lists, lesson configs, plan records and recommended courses, into one bindable
 * object.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LessonsIndex extends BaseObservable {

    private List<LessonConfigVo> configVoList;
    private List<Records> planVoList;
    private List<CoursesDetail> recommendCourseList;

    public LessonsIndex() {

    }
}
