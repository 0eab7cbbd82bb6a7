/*
 * Holds the flexibility section of a report, made of a score, rating, text, test type and the
 * share of users exceeded, with Lombok accessors on a data-binding observable base.
 */
package com.welvilin.fitness.data.entity.report;

import androidx.databinding.BaseObservable;
import lombok.Data;

@Data
public class FlexibleFunction extends BaseObservable {

    // 评估建议
    private String commentSuggestions;
    // 评估描述
    private String evaluate;
    // 超过多少用户百分比
    private float greaterThanPerCent;
    private String knowledge;
    private String knowledgeNo;
    // 评级
    private String rating;
    // 评估得分值
    private float score;
    // 测验类型
    private int testType;
    // 是否有提高
    private int whetherImprove;
}
