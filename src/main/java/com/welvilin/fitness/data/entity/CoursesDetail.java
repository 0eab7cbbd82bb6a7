/*
 * Holds one course's details as read by Gson, with Lombok's @Data generating accessors for most
 * fields. Several getters are written by hand, so Lombok does not generate those. They turn the
 * server's raw codes into display text through DataDict lookups, while the fields keep the raw
 * values. The difficulty code becomes a label and the duration in seconds becomes whole minutes.
 * The comma-separated equipment codes become either a list of icon resources or one joined name
 * string.
 */
package com.welvilin.fitness.data.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.welvilin.fitness.utils.DataDict;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class CoursesDetail extends BaseObservable {

    private int aiType;
    /**
     * 消耗卡路里；
     */
    private int           calorie;
    /**
     * 教练；
     */
    private Coach coach;
    /**
     * 难度；
     */
    @SerializedName(value = "difficulty", alternate = "difficultyNo")
    private String        difficulty;
    /**
     * 器械，逗号分隔，从字典里匹配；
     */
    private String        drives;
    /**
     * 时长，秒；
     */
    private int           duration;
    /**
     * 封面图,
     */
    private String        image;
    /**
     * 简介；
     */
    private String        intro;
    /**
     * 是否掌上；
     */
    private boolean       isBoard;
    /**
     * 是否需要vip，true：是，false：否；
     */
    private boolean       isVip;
    /**
     * 是否点亮设备；
     */
    private int           lamp;
    /**
     * 等级；
     */
    private String        level;
    /**
     * 课程名；
     */
    private String        name;
    /**
     * 课程编号；
     */
    private String        no;
    /**
     * 课程编码
     */
    private String        courseNo;
    /**
     * 目标肌肉；
     */
    private String        objective;
    /**
     * 训练部位；
     */
    private String        parts;
    /**
     * 分类；
     */
    private int           type;
    /**
     * 视频容量
     */
    private String capacity;
    /**
     * 教练头像
     */
    private String coachAvatar;

    /**
     * 教练姓名
     */
    private String coachName;
    /**
     * 富文本数据
     */
    private String content;
    /**
     * 等级id
     */
    private String levelNo;

    /**
     * 备注
     */
    private String note;
    /**
     * 课程预览
     */
    private String previewVideo;
    /**
     * 课程规则
     */
    private String rule;
    /**
     * 浏览量
     */
    private int trend;
    /**
     * 视频
     */
    private String video;

    public int tag;

    /**
     * 器械列表
     */
    public List<DriveList> driveList;
    /**
     * Non-static inner class, so each instance holds a reference to an enclosing CoursesDetail; it
     * pairs an equipment code with its name.
     */
    public class DriveList {
        public String code;
        public String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "DriveList{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * The field holds the raw code, read from either the "difficulty" or "difficultyNo" key;
     * callers and bindings get DataDict's translation instead.
     */
    public String getDifficulty() {
        return DataDict.getDifficulty(difficulty);
    }

    /**
     * Integer division truncates toward zero, so 150 seconds gives "2" and 59 seconds gives "0";
     * the result is text although the field is an int.
     */
    public String getDuration() {
        return duration / 60 + "";
    }

    public List<Integer> getDriveIcons() {
        List<Integer> integerList = new ArrayList<>();
        // A null or empty code string yields an empty list, never null.
        if (TextUtils.isEmpty(drives)) {
            return integerList;
        }
        // The split does not trim, so any spaces around a code reach DataDict as part of that
        // code.
        String[] dives = drives.split(",");
        for (String drive : dives) {
            Integer icon = DataDict.getDriveICON(drive);
            // Codes with no known icon are dropped, so "a,b" where only "a" has an icon gives a
            // one-element list.
            if (icon != null) {
                integerList.add(icon);
            }
        }
        return integerList;
    }

    public String getDrives() {
        if (TextUtils.isEmpty(drives)) {
            // Fallback label shown when no equipment codes are set.
            return "无器械";
        }

        String[] dives = drives.split(",");
        String result = "";
        for (String drive : dives) {
            // Codes whose name lookup is null or empty are skipped.
            if (!TextUtils.isEmpty(DataDict.getDrive(drive))) {
                result += DataDict.getDrive(drive) + "、";
            }
        }
        // Each kept name is followed by "、" and the regex removes only the trailing one, so names
        // X and Y give "X、Y"; if every code was skipped, the fallback label is returned.
        return TextUtils.isEmpty(result) ? "无器械" : result.replaceAll("、$", "");
    }

    /**
     * Prints the raw fields rather than the converted getters, so difficulty and drives appear as
     * codes and duration in seconds; driveList is not included.
     */
    @Override
    public String toString() {
        return "CoursesDetail{" +
                "aiType=" + aiType +
                ", calorie=" + calorie +
                ", coach=" + coach +
                ", difficulty='" + difficulty + '\'' +
                ", drives='" + drives + '\'' +
                ", duration=" + duration +
                ", image='" + image + '\'' +
                ", intro='" + intro + '\'' +
                ", isBoard=" + isBoard +
                ", isVip=" + isVip +
                ", lamp=" + lamp +
                ", level='" + level + '\'' +
                ", name='" + name + '\'' +
                ", no='" + no + '\'' +
                ", courseNo='" + courseNo + '\'' +
                ", objective='" + objective + '\'' +
                ", parts='" + parts + '\'' +
                ", type=" + type +
                ", capacity='" + capacity + '\'' +
                ", coachAvatar='" + coachAvatar + '\'' +
                ", coachName='" + coachName + '\'' +
                ", content='" + content + '\'' +
                ", levelNo='" + levelNo + '\'' +
                ", note='" + note + '\'' +
                ", previewVideo='" + previewVideo + '\'' +
                ", rule='" + rule + '\'' +
                ", trend=" + trend +
                ", video='" + video + '\'' +
                ", tag=" + tag +
                '}';
    }
}
