/*
 * Holds one week's or one month's training report: days trained, time in seconds, calories, medals
 * and muscle groups, with last period's figures beside them. Lombok generates the plain accessors.
 * The hand-written getters turn raw values into display text: whole-number calories, whole
 * minutes, a sentence on the change since last period, and a medal heading. The object travels
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order and with the same types, and CREATOR rebuilds objects through that
 * constructor.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.welvilin.fitness.utils.DataDict;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * Lombok skips generating a getter when a method of that name already exists. So getPlanDuration
 * returns minutes rather than the stored seconds, and getRecommendationCalorie returns a String
 * instead of the double.
 */
@Data
public class SportReportInfo extends BaseObservable implements Parcelable {
    private String commentName;             // 名字
    private String commentContent;          // 评语
    public String beginTime;                // 开始时间
    private double calorie;                 // 消耗总卡路里
    private String comparedLastTime;        // 与上周期相比的变化，以“-”开头表示减少
    private List<String> completeDays;      // 完成日期
    private String consumeImage;
    private String consumeName;
    private String consumeUnit;             // 单位
    private float consumeCount;
    private int consumeValue;

    private int duration;                   // 周期内完成的总时长，单位秒
    public String endTime;                  // 结束时间
    private int exerciseDays;               // 健身天数
    private List<String> gameMedals;        // 本周期内获得的游戏勋章
    private List<String> incompleteDays;    // 未完成日期
    private double lastCalorie;             // 上周期总卡路里
    private int lastDuration;               // 上周期内时长
    private int lastExerciseDays;           // 上周期健身天数
    private String muscleGroup;             // 主要练习肌肉
    private List<String> muscleGroupList;   // 主要练习肌肉
    private String no;
    private int planDuration;               // 计划时长，单位秒
    private int planExerciseDays;           // 计划训练天数
    private double recommendationCalorie;   // 推荐消耗卡路里
    private List<String> sportMedals;       // 本周期内获得的运动勋章
    private String sportPreference;         // 运动偏好
    private List<String> sportPreferenceList;    // 运动偏好
    private List<String> trainingMuscleGroup;
    private int type;                       // 0周 1月
    private String userNo;

    private long time;

    public SportReportInfo() {
    }

    // 卡路里
    public String getCalorieStr() {
        // A "#" pattern has no decimals or grouping and rounds half-even, so 152.5 gives "152" and
        // 153.5 gives "154".
        return new DecimalFormat("#").format(calorie);
    }

    // 上周期卡路里
    public String getLastCalorieStr() {
        // Same whole-number rounding as getCalorieStr, applied to the previous period's total.
        return new DecimalFormat("#").format(lastCalorie);
    }

    // 推荐消耗卡路里
    public String getRecommendationCalorie() {
        // Replaces the Lombok double getter with formatted text, so callers never see the raw
        // fractional value.
        return new DecimalFormat("#").format(recommendationCalorie);
    }

    // 0周 1月
    public String getCompareRes() {
        // A null or empty change yields an empty string, so no comparison sentence is shown.
        if (TextUtils.isEmpty(comparedLastTime)) {
            return "";
        }

        // Only a leading minus means a drop. For example, "-30" becomes "比上周减少了30" and "30"
        // becomes "比上周增加了30".
        String t = comparedLastTime.startsWith("-") ? "减少" : "增加";
        // Only 0 selects the week wording; 1 and any other value fall through to the month
        // wording.
        if (type == 0) {
            // replace strips every minus sign in the string, not just the leading one.
            return String.format("比上周%s了%s", t, comparedLastTime.replace("-", ""));
        } else {
            return String.format("比上月%s了%s", t, comparedLastTime.replace("-", ""));
        }
    }

    public int getHandleDuration() {
        // Integer division truncates, so 179 seconds reports as 2 minutes.
        return duration / 60;
    }

    public int getPlanDuration() {
        // Converts the stored plan seconds to minutes with the same truncation.
        return planDuration / 60;
    }

    public String getMedalTitle() {
        // A null medal list counts as zero medals.
        int size1 = 0;
        if (sportMedals != null) {
            size1 = sportMedals.size();
        }

        int size2 = 0;
        if (gameMedals != null) {
            size2 = gameMedals.size();
        }

        int sum = size1 + size2;
        // The %d is filled with the total only at the end. The heading uses the week wording
        // whatever the value of type.
        String res = "本周获得%d枚勋章";
        // With 2 sport and 1 game medals the result is "本周获得3枚勋章(2枚运动勋章，1枚游戏勋章)". With none it is
        // just "本周获得0枚勋章", without brackets.
        if (sum > 0) {
            res += "(";
            if (size1 > 0) {
                res += String.format("%d枚运动勋章", size1);
            }
            // The separator goes in only when both parts are present.
            if (size1 > 0 && size2 > 0) {
                res += String.format("，");
            }
            if (size2 > 0) {
                res += String.format("%d枚游戏勋章", size2);
            }
            res += ")";
        }

        // The breakdown text is already formatted and holds no percent sign, so the single %d is
        // the only placeholder left.
        return String.format(res, sum);
    }

    /**
     * Builds a new list on each call, so changes to it do not touch the stored names.
     */
    public List<Muscle> getMuscles() {
        List<Muscle> muscleList = new ArrayList<>();
        // A null name list gives an empty result.
        if (muscleGroupList != null) {
            for (String muscle : muscleGroupList) {
                // DataDict.getMuscleIcon can expand one name into several Muscle entries, and all
                // of them are added in order.
                Muscle[] muscles = DataDict.getMuscleIcon(muscle);
                // Names with no mapping are skipped rather than failing the whole list.
                if (muscles == null) {
                    continue;
                }
                Collections.addAll(muscleList, muscles);
            }
        }
        return muscleList;
    }

    /**
     * Stores every argument as given, including the list references.
     */
    public SportReportInfo(String commentName, String commentContent, String beginTime, double calorie, String comparedLastTime, List<String> completeDays, String consumeImage, String consumeName, String consumeUnit, float consumeCount, int consumeValue, int duration, String endTime, int exerciseDays, List<String> gameMedals, List<String> incompleteDays, double lastCalorie, int lastDuration, int lastExerciseDays, String muscleGroup, List<String> muscleGroupList, String no, int planDuration, int planExerciseDays, double recommendationCalorie, List<String> sportMedals, String sportPreference, List<String> sportPreferenceList, List<String> trainingMuscleGroup, int type, String userNo, long time) {
        this.commentName = commentName;
        this.commentContent = commentContent;
        this.beginTime = beginTime;
        this.calorie = calorie;
        this.comparedLastTime = comparedLastTime;
        this.completeDays = completeDays;
        this.consumeImage = consumeImage;
        this.consumeName = consumeName;
        this.consumeUnit = consumeUnit;
        this.consumeCount = consumeCount;
        this.consumeValue = consumeValue;
        this.duration = duration;
        this.endTime = endTime;
        this.exerciseDays = exerciseDays;
        this.gameMedals = gameMedals;
        this.incompleteDays = incompleteDays;
        this.lastCalorie = lastCalorie;
        this.lastDuration = lastDuration;
        this.lastExerciseDays = lastExerciseDays;
        this.muscleGroup = muscleGroup;
        this.muscleGroupList = muscleGroupList;
        this.no = no;
        this.planDuration = planDuration;
        this.planExerciseDays = planExerciseDays;
        this.recommendationCalorie = recommendationCalorie;
        this.sportMedals = sportMedals;
        this.sportPreference = sportPreference;
        this.sportPreferenceList = sportPreferenceList;
        this.trainingMuscleGroup = trainingMuscleGroup;
        this.type = type;
        this.userNo = userNo;
        this.time = time;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentName);
        dest.writeString(this.commentContent);
        dest.writeString(this.beginTime);
        dest.writeDouble(this.calorie);
        dest.writeString(this.comparedLastTime);
        // writeStringList records a null list as null, so it comes back as null rather than empty.
        dest.writeStringList(this.completeDays);
        dest.writeString(this.consumeImage);
        dest.writeString(this.consumeName);
        dest.writeString(this.consumeUnit);
        dest.writeFloat(this.consumeCount);
        dest.writeInt(this.consumeValue);
        dest.writeInt(this.duration);
        dest.writeString(this.endTime);
        dest.writeInt(this.exerciseDays);
        dest.writeStringList(this.gameMedals);
        dest.writeStringList(this.incompleteDays);
        dest.writeDouble(this.lastCalorie);
        dest.writeInt(this.lastDuration);
        dest.writeInt(this.lastExerciseDays);
        dest.writeString(this.muscleGroup);
        dest.writeStringList(this.muscleGroupList);
        dest.writeString(this.no);
        dest.writeInt(this.planDuration);
        dest.writeInt(this.planExerciseDays);
        dest.writeDouble(this.recommendationCalorie);
        dest.writeStringList(this.sportMedals);
        dest.writeString(this.sportPreference);
        dest.writeStringList(this.sportPreferenceList);
        dest.writeStringList(this.trainingMuscleGroup);
        dest.writeInt(this.type);
        dest.writeString(this.userNo);
        dest.writeLong(this.time);
    }

    public SportReportInfo(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them.
        this.commentName = in.readString();
        this.commentContent = in.readString();
        this.beginTime = in.readString();
        this.calorie = in.readDouble();
        this.comparedLastTime = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.completeDays = in.createStringArrayList();
        this.consumeImage = in.readString();
        this.consumeName = in.readString();
        this.consumeUnit = in.readString();
        this.consumeCount = in.readFloat();
        this.consumeValue = in.readInt();
        this.duration = in.readInt();
        this.endTime = in.readString();
        this.exerciseDays = in.readInt();
        this.gameMedals = in.createStringArrayList();
        this.incompleteDays = in.createStringArrayList();
        this.lastCalorie = in.readDouble();
        this.lastDuration = in.readInt();
        this.lastExerciseDays = in.readInt();
        this.muscleGroup = in.readString();
        this.muscleGroupList = in.createStringArrayList();
        this.no = in.readString();
        this.planDuration = in.readInt();
        this.planExerciseDays = in.readInt();
        this.recommendationCalorie = in.readDouble();
        this.sportMedals = in.createStringArrayList();
        this.sportPreference = in.readString();
        this.sportPreferenceList = in.createStringArrayList();
        this.trainingMuscleGroup = in.createStringArrayList();
        this.type = in.readInt();
        this.userNo = in.readString();
        this.time = in.readLong();
    }

    /**
     * The Parcelable contract requires a static CREATOR field for rebuilding instances from a
     * Parcel.
     */
    public static final Creator<SportReportInfo> CREATOR = new Creator<SportReportInfo>() {
        @Override
        public SportReportInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which owns the read order.
            return new SportReportInfo(source);
        }

        @Override
        public SportReportInfo[] newArray(int size) {
            // The new array has the requested length and every slot is null.
            return new SportReportInfo[size];
        }
    };
}
