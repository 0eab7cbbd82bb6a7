/*
 * Holds lists of banners and course entries plus today's sport figures as a Lombok data object
 * that extends BaseObservable, so data-binding layouts can read it.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class HomeData extends BaseObservable{
    //banner 数据
    private List<BannerInfo> banners;
    private int gender;
    private List<TopInfo> hotCourses;
    private List<TopInfo> popularCourses;
    private List<CoursesDetail> recommendCourses;
    private List<CollectCourseInfo> specials;
    private List<TopInfo> sportCourses;
    private int sportDay;
    private int todaySportCalorie;
    private int todaySportMinute;
    private List<TopInfo> weekCourses;

    //按分钟返回
    public int getTodaySportMinute() {
        // Integer division drops the remainder, so a stored 150 returns 2; Lombok generates no
        // getter here because this one exists, while the setter still stores the raw value.
        return this.todaySportMinute / 60;
    }
}
