/*
 * Holds a user's body measures and sport totals for today, all time and this week, plus per-week
 * comparison lists. Lombok generates the accessors, toString, equality and both constructors, so
 * the class has no logic of its own.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor takes all thirteen fields in declaration order, so moving a
 * field changes the parameter order for every caller.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UserCoreData extends BaseObservable {
    private String birthday;//用户生日
    private int continuitySportDay;//用户连续运动天数
    private int gender;//用户性别
    private float height;//用户身高
    private int todaySportCalorie;//今日运动卡路里消耗
    private int todaySportMinute;//今日运动分钟数
    private int todaySportStep;//今日运动步数
    private int totalSportCalorie;//用户总运动卡路里消耗
    private int totalSportDay;//用户总运动天数
    private int totalSportMinute;//用户总运动分钟数
    private WeekSportContrastData weekSportContrastData;//本周与上周运动对比数据
    private int weekSportDay;//用户本周运动天数
    private float weight;//用户体重

    /**
     * Each of the four lists holds entries pairing a last-week and a this-week value with a week
     * field; the four entry classes share that layout but are distinct types.
     */
    @Data
    public static class WeekSportContrastData {
        private List<UserCoreData.WeekSportContrastData.Calorie> calorie;
        private List<UserCoreData.WeekSportContrastData.Duration> duration;
        private List<UserCoreData.WeekSportContrastData.Number> number;
        private List<UserCoreData.WeekSportContrastData.Weight> weight;

        @Data
        public static class Weight {
            private int lastWeekValue;
            private int thisWeekValue;
            private int week;
        }

        @Data
        public static class Number {
            private int lastWeekValue;
            private int thisWeekValue;
            private int week;
        }

        @Data
        public static class Duration {
            private int lastWeekValue;
            private int thisWeekValue;
            private int week;
        }

        @Data
        public static class Calorie {
            private int lastWeekValue;
            private int thisWeekValue;
            private int week;

        }
    }
}
