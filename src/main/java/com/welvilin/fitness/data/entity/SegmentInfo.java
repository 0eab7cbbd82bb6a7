/*
 * Holds one exercise action's descriptive data, with mirrored male and female sets of default
 * weight, duration, images, path and show times; Lombok generates the accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes its parameters in field declaration order, so adding or
 * reordering fields changes its signature for every caller.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SegmentInfo extends BaseObservable {

    // 动作音频
    private List<String> actionAudio;
    private String actionPath;
    // 幅度
    private String amplitude;
    // 动作部位
    private String bodyLocation;
    // 呼吸规律
    private String breathingRhythm;
    // 类别
    private String category;
    // 默认重量模式
    private String defaultWeightMode;
    private String drives;
    private String faq;
    // 男性默认重量
    private String manDefaultWeight;
    // 男性时长
    private String manDuration;
    // 男性图片
    private List<String> manImages;
    private String manPath;
    /**
     * Kept as a string like the weights and durations, so any numeric use needs parsing first.
     */
    private String manShowTimes;
    // 锻炼肌群
    private String muscles;
    // 动作名称
    private String name;
    // 名称音频
    private String nameAudio;
    // 序号
    private String no;
    // 锻炼部位
    private String parts;
    // 稳定性
    private String stable;
    // 缩略图
    private String thumbnail;
    // 重量输出模式
    private String weightOutputMode;
    // 女性默认重量
    private String womanDefaultWeight;
    // 女性时长
    private String womanDuration;
    // 女性图片
    private List<String> womanImages;
    private String womanPath;
    private String womanShowTimes;
}
