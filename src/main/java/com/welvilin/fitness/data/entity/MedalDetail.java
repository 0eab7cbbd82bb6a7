/*
 * Holds a medal list with the earned count and the total count, so a screen can show progress as
 * count of totalCount.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
public class MedalDetail extends BaseObservable {
    /**
     * count : 获得勋章数量
     * totalCount : 勋章总数
     */

    private int count;
    private List<MedalInfo> medalList;
    private int totalCount;


}
