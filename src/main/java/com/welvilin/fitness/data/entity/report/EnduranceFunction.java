/*
 * Holds one endurance section of a report, made of a score, rating, text and a list of sub-items,
 * with Lombok-generated accessors on a data-binding observable base.
 */
package com.welvilin.fitness.data.entity.report;

import androidx.databinding.BaseObservable;
import lombok.Data;

import java.util.List;

@Data
public class EnduranceFunction extends BaseObservable {

    // 建议
    private String commentSuggestions;
    // 子项
    private List<EnduranceFunctionSubItem> enduranceFunctionSubItem;
    // 评估描述
    private String evaluate;
    private String knowledge;
    private String knowledgeNo;
    // 评级
    private String rating;
    // 评估得分值
    private float score;
    // 是否有提高
    private float whetherImprove;
}
