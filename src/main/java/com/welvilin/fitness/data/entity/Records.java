/*
 * Lombok @Data supplies the accessors; extending BaseObservable lets data binding layouts register
 * for change notifications on it.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

/**
 * One training plan in a plan list.
 */
@Data
public class Records extends BaseObservable {
    private String no;
    private String name;
    private String image;
    // 目标
    private String target;
    // 周期（周）
    private int durationWeek;
    // 每周训练天数
    private int weekDays;
}
