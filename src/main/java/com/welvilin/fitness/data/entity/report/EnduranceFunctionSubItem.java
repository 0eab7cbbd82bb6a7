/*
 * One endurance sub-item, holding an integer type code and its description text, listed inside
 * EnduranceFunction.
 */
package com.welvilin.fitness.data.entity.report;

import androidx.databinding.BaseObservable;
import lombok.Data;

@Data
public class EnduranceFunctionSubItem extends BaseObservable {

    // 描述
    private String evaluate;
    // 子项类型
    private int subitemType;
}
