/*
 * Holds one user's profile, body measurements, activity counts, membership and social figures in a
 * form Gson can map from JSON, and extends BaseObservable so Android data binding can use it.
 * Lombok generates the builder, the all-args constructor, equals, hashCode and toString, while the
 * hand-written accessors below take the place of the getters and setters Lombok would add. Most
 * accessors pass values straight through, but five getters reshape stored data: three duration
 * getters divide by 60, getAccount chooses between mobile and email, and getLastRecordTime
 * reformats a timestamp. Gson reads and writes fields directly, so serialized JSON carries the raw
 * stored values, not the reshaped ones.
 */
package com.welvilin.fitness.data.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import com.google.gson.annotations.SerializedName;

/**
 * Classname UserData
 *
 * @Description 用户数据
 */
@Data
@Builder
@AllArgsConstructor
public class UserData extends BaseObservable {
    // 年龄
    private int age;
    // 头像
    private String avatar;
    // 体脂率
    private double bfp;
    // 自我介绍
    private String bio;
    // 生日
    private String birthday;
    // BMI
    private double bmi;
    // 城市
    private String city;
    // 收藏课程数量
    private int collectCourseNum;
    // 粉丝数
    private String fansNum;
    // 柔韧性评估得分
    private int flexibilityAssess;
    // 关注数量
    private String followNum;
    // 频率
    private String frequency;
    // 性别
    private int gender;
    // 身高
    private float height;
    // 最后体重
    private float lastWeight;
    // 心率
    private int hr;
    // 是否设置
    private boolean isSetting;
    /**
     * 是否是vip
     */
    private boolean isVip;
    /**
     * 手机号码
     */
    private String mobile;
    /**
     * 邮箱地址
     */
    private String email;

    /**
     * Null until set, both after the no-argument constructor and when the builder is not given it.
     */
    private List<Meal> setMeals;

    /**
     * 最近打卡日期
     */
    private String lastRecordTime;

    /**
     * 消息数量
     */
    private int messageNum;

    /**
     * 未读消息数
     */
    private int unreadNum;

    /**
     * 用户昵称
     */
    @SerializedName(alternate = "nickName", value = "nickname")
    private String nickname;
    /**
     * 用户身份唯一标识
     */
    private String no;
    /**
     * 邀请人用户身份唯一标识
     */
    private String parentNo;
    /**
     * 计划数量
     */
    private int planNum;
    /**
     * 力量评估得分
     */
    private int powerAssess;
    /**
     * 总运动时长
     */
    private int sportMinute;

    /**
     * 今日运动时长
     */
    private int todaySportMinute;

    /**
     * 训练课程数量
     */
    private int trainCourseNum;

    /**
     * 会员到期日期
     */
    private String vipExpireAt;

    /**
     * 本周跑步天数
     */
    private int weekRunDay;

    /**
     * 邀请状态
     */
    private int inviteStatus;

    private float weight;

    private String achieve;

    /**
     * 跑步时长
     */
    private int dayRunMinute;

    private String projects;

    private boolean isFollowed;

    private String accessedAt;

    private int from;

    /**
     * Lombok skips generating any getter or setter whose name already exists, so hand-written
     * accessors like this one are the ones in effect.
     */
    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public int getWeekRunDay() {
        return weekRunDay;
    }

    public void setWeekRunDay(int weekRunDay) {
        this.weekRunDay = weekRunDay;
    }

    public UserData() {
    }

    public String getVipExpireAt() {
        return vipExpireAt;
    }

    public void setVipExpireAt(String vipExpireAt) {
        this.vipExpireAt = vipExpireAt;
    }

    /**
     * Returns the stored value divided by 60 with integer division, dropping the remainder: a
     * stored 150 reads back as 2, and anything from 0 to 59 reads as 0. The setter stores its
     * argument unchanged, so setting 120 and then getting yields 2, not 120.
     */
    public int getTodaySportMinute() {
        return todaySportMinute / 60;
    }

    public void setTodaySportMinute(int todaySportMinute) {
        this.todaySportMinute = todaySportMinute;
    }

    /**
     * Returns mobile unless it is null or empty, and only then falls back to email as is, which
     * may itself be null or empty. A user with both set always gets the mobile.
     */
    public String getAccount() {
        if (TextUtils.isEmpty(mobile)) {
            return email;
        }
        return mobile;
    }

    /**
     * Same integer division by 60 as getTodaySportMinute, while the field keeps the undivided
     * total. Lombok's generated equals, hashCode and toString call getters when they exist, so two
     * users whose stored totals are 60 and 119 compare equal on this field.
     */
    public int getSportMinute() {
        return sportMinute / 60;
    }

    public void setSportMinute(int sportMinute) {
        this.sportMinute = sportMinute;
    }

    public int getPowerAssess() {
        return powerAssess;
    }

    public void setPowerAssess(int powerAssess) {
        this.powerAssess = powerAssess;
    }

    public int getCollectCourseNum() {
        return collectCourseNum;
    }

    public void setCollectCourseNum(int collectCourseNum) {
        this.collectCourseNum = collectCourseNum;
    }

    public int getTrainCourseNum() {
        return trainCourseNum;
    }

    public void setTrainCourseNum(int trainCourseNum) {
        this.trainCourseNum = trainCourseNum;
    }

    public int getFlexibilityAssess() {
        return flexibilityAssess;
    }

    public void setFlexibilityAssess(int flexibilityAssess) {
        this.flexibilityAssess = flexibilityAssess;
    }

    public int getPlanNum() {
        return planNum;
    }

    public void setPlanNum(int planNum) {
        this.planNum = planNum;
    }

    public String getParentNo() {
        return parentNo;
    }

    public void setParentNo(String parentNo) {
        this.parentNo = parentNo;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public double getBfp() {
        return bfp;
    }

    public void setBfp(double bfp) {
        this.bfp = bfp;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }


    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getAccessedAt() {
        return accessedAt;
    }

    public void setAccessedAt(String accessedAt) {
        this.accessedAt = accessedAt;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getAchieve() {
        return achieve;
    }

    public void setAchieve(String achieve) {
        this.achieve = achieve;
    }

    public boolean isSetting() {
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }

    /**
     * Third getter with the divide-by-60 rule, so setDayRunMinute(90) followed by
     * getDayRunMinute() gives 1.
     */
    public int getDayRunMinute() {
        return dayRunMinute / 60;
    }

    public void setDayRunMinute(int dayRunMinute) {
        this.dayRunMinute = dayRunMinute;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getLastWeight() {
        return lastWeight;
    }

    public void setLastWeight(float lastWeight) {
        this.lastWeight = lastWeight;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * Returns only the month and day of the stored timestamp. It returns an empty string both when
     * the field is null or empty and when it fails to parse, and callers cannot tell these two
     * cases apart.
     */
    public String getLastRecordTime() {
        if (TextUtils.isEmpty(lastRecordTime)) {
            return "";
        }
        // A new pair of formatters on each call keeps calls from sharing SimpleDateFormat state,
        // which is not thread-safe. Both use the default locale and time zone, so month and day
        // come out as written in the input.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM.dd");
        try {
            // Parsing reads the string from its start, so text after the seconds is ignored, but
            // missing seconds or a different separator throws ParseException. The default lenient
            // mode rolls out-of-range fields over, so month 13 becomes January of the following
            // year.
            Date date = dateFormat.parse(lastRecordTime);
            // Output is the two-digit month and day joined by a dot, so the ninth day of the third
            // month becomes 03.09.
            return dateFormat1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setLastRecordTime(String lastRecordTime) {
        this.lastRecordTime = lastRecordTime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public List<Meal> getSetMeals() {
        return setMeals;
    }

    /**
     * Stores the caller's list itself, not a copy, and getSetMeals hands back that same object, so
     * changes made through either reference show up here.
     */
    public void setSetMeals(List<Meal> setMeals) {
        this.setMeals = setMeals;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The boolean field isVip gets the accessor pair isVip and setVip, the same names Lombok uses
     * for an is-prefixed boolean, while Gson still uses isVip as the JSON key.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    /**
     * Returned exactly as stored, with no parsing or splitting.
     */
    public String getProjects() {
        return projects;
    }

    public void setProjects(String projects) {
        this.projects = projects;
    }
}
