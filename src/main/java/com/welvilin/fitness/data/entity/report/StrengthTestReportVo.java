/*
 * Summarises a strength test report with overall and per-area scores, BMI with its score, creation
 * time, and how many users this result exceeds, by count and by percentage.
 */
package com.welvilin.fitness.data.entity.report;

import androidx.databinding.BaseObservable;
import lombok.Data;

@Data
public class StrengthTestReportVo extends BaseObservable {

    // BMI
    private float bodyBmi;
    // BMI 得分
    private float bodyBmiScore;
    // 心肺耐力得分值
    private float cardiopulmonaryScore;
    // 核心稳定得分值
    private float coreStability;
    // 时间
    private String createdAt;
    // 耐力功能得分值
    private float enduranceScore;
    // 灵活性功能得分值
    private float flexibleScore;
    // 超越用户总人数
    private int greaterThan;
    // 超越用户百分比
    private float greaterThanPerCent;
    // 综合得分
    private float totalScore;
    private String no;

}
