package com.welvilin.fitness.data.entity.group;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import lombok.Data;

/**
 * One group activity (challenge), as listed and as sent when creating one.
 */
@Data
public class GroupActivityDetail extends BaseObservable implements Serializable {
    private String no;
    private String groupNo;
    private String name;
    private String intro;
    private String image;
    private int scope; // 1: per day, otherwise in total
    private int targetType; // 1: duration, 2: calories, 3: weight
    private int targetValue;
    private String startAt;
    private String endAt;
    private String deadlineAt; // last day to enrol
    private String enrollNum;
    private int enrollStatus; // 1: not enrolled yet
    private boolean isOver;
}
