/*
 * Holds a user's exercise statistics for data-bound views. Lombok generates the accessors and
 * constructors. The hand-written getters below replace Lombok's for five fields: they divide
 * stored durations by 60 and turn calorie and capacity into display strings.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MotionData extends BaseObservable {
    /**
     近七天平均时长
     */
    private int averageSevenDuration;
    /**
     總消耗卡路里
     */
    private float calorie;
    /**
     總容量
     */
    private float capacity;
    // 每个部位的锻炼次数
    private TreeMap<String, Integer> cateGoryNos;
    /**
     * 101 229 301 401 402 501 601 701 -- 表示完成
     */
    private List<String> completeDays;
    /**
     總次数
     */
    private int count;
    /**
     总时长
     */
    private int duration;
    /**
     * 总天数
     */
    private int exerciseDays;
    /**
     * 107 101 304 -- 表示未完成
     */
    private List<String> incompleteDays;
    private Map<String, Integer> lastSevenDuration;
    /**
     最长连续锻炼天数
     */
    private int longestContinuousMotion;
    /**
     每日消耗峰值
     */
    private int maximumDailyConsumptionCalorie;
    /**
     上周时长
     */
    private int previousDuration;
    /**
     最近两天时长
     */
    private int theFirstTwoDuration;

    /**
     * Integer division truncates, so 150 gives 2 and anything under 60 gives 0. The other duration
     * getters behave the same way.
     */
    public int getAverageSevenDuration() {
        return averageSevenDuration/60;
    }

    /**
     * Returns text rather than the float, while the setter still takes a float. The pattern groups
     * thousands and drops decimals, so 12345.6 becomes "12,346".
     */
    public String getCalorie() {
        return new DecimalFormat("#,###").format(calorie);
    }

    /**
     * Rounds to a whole number with no grouping, so 7.6 shows as "8".
     */
    public String getCapacity() {
        return new DecimalFormat("#").format(capacity);
    }

    public int getDuration() {
        return duration/60;
    }

    public int getPreviousDuration() {
        return previousDuration/60;
    }

    public int getTheFirstTwoDuration() {
        return theFirstTwoDuration/60;
    }
}
