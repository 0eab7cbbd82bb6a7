/*
 * Holds a user's privacy and push settings, with Lombok-generated accessors and constructors.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SettingInfo extends BaseObservable {

    // 开启推送消息
    private boolean enablePushMsg;
    /**
     * Lombok drops the "is" prefix of boolean fields, giving isFollowMe() and setFollowMe().
     */
    private boolean isFollowMe;
    // 允许搜索
    private boolean isSearchMe;
    // 允许查看课程
    private boolean isSeeCourse;
    // 允许查看日记
    private boolean isSeeDiary;
    private boolean isSeeHome;
    // 运动计划消息推送时间
    private String sportPlanMsgPushTime;
    // 音色
    private String timbre;
}
