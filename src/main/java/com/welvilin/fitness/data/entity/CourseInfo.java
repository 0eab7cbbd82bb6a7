/*
 * Holds one course record mapped from JSON by Gson and observable for data binding, with Lombok
 * generating the constructors and any accessors not written here. The hand-written getters for
 * parts, drives and duration replace the generated ones. They turn stored codes into display text
 * by looking each comma-separated code up in DataDict.
 */
package com.welvilin.fitness.data.entity;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.welvilin.fitness.utils.DataDict;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CourseInfo extends BaseObservable {

    private int aiType;
    private String bgAudio;
    private String calorie;
    private String capacity;
    private List<Category> categories;
    private String categoryNo;
    private String characteristics;
    private String content;
    /**
     * Gson fills this from either the "difficulty" or the "difficultyNo" key; getDifficultyStr
     * maps it through DataDict.
     */
    @SerializedName(alternate = "difficultyNo",value = "difficulty")
    public String difficulty;
    private String drives;
    private int duration;
    private String image;
    private String intro;
    private boolean isBoard;
    private boolean isCollect;
    private boolean isLike;
    private boolean isVip;
    private int lamp;
    private String level;
    private String name;
    private String no;
    private String note;
    private String objective;
    private String parts;
    private String previewVideo;
    private String rule;
    private List<Segment> segments;
    private int sportPeopleNum;


    /**
     * Gson fills the steps list from the "courseAiPartAppVos" key.
     */
    @SerializedName("courseAiPartAppVos")
    private List<Step> steps;


    private int type;
    private String video;
    private List<String> categoryNoList;
    private int clickTimes;
    private String coachAudio;
    @SerializedName(alternate = "coachVo",value = "coach")
    private CoachVo coach;
    private List<String> driveList;
    private int favTimes;
    private int joinScheduleTimes;
    private String levelNo;
    private String musicStyle;
    private List<String> partList;
    private int playTimes;

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives under either key, such as a list
     * or a single string.
     */
    @SerializedName(alternate = "previewImages",value = "previewImageList")
    private Object previewImageList;

    private int shareTimes;
    private int status;
    private int trainTimes;
    private int trend;

    /**
     * Splits the codes on commas and joins each DataDict.getPart result with "、", so "a,b" becomes
     * "A、B"; null or empty parts gives "".
     */
    public String getParts() {
        if (TextUtils.isEmpty(parts)) {
            return "";
        }
        String[] split = parts.split(",");
        String partStr = "";
        for (int i = 0; i < split.length; i++) {
            partStr += DataDict.getPart(split[i]) + "、";
        }
        // Removes only the separator added after the last entry.
        partStr = partStr.replaceAll("、$", "");
        return partStr;
    }

    public String getDifficultyStr () {
        return DataDict.getDifficulty(difficulty);
    }

    // whole minutes, as text
    public String getDuration() {
        // Integer division truncates, so 150 becomes "2".
        return "" + duration / 60;
    }
    /**
     * Null or empty drives gives the fixed fallback text, and codes whose lookup is empty are
     * dropped from the joined text.
     */
    public String getDrives() {
        if (TextUtils.isEmpty(drives)) {
            return "无器械";
        }
        String[] split = drives.split(",");
        String driveStr = "";
        for (int i = 0; i < split.length; i++) {
            String drive = DataDict.getDrive(split[i]);
            // Logs each raw code at debug level, whether or not it maps to a name.
            Log.d("后台配置的数据：--", "getDrives: "+split[i]);
            if (!TextUtils.isEmpty(drive)) {
                driveStr += DataDict.getDrive(split[i]) + "、";
            }
        }
        // Falls back to the same text when no code produced a name.
        if (TextUtils.isEmpty(driveStr))
            driveStr = "无器械";
        else
            driveStr = driveStr.replaceAll("、$", "");
        return driveStr;
    }

    /**
     * Returns a new list, never null: one DataDict.getDriveICON value per code, in input order,
     * skipping codes that look up to null.
     */
    public List<Integer> getDriveIcons() {
        List<Integer> driveStr = new ArrayList<>();
        if (TextUtils.isEmpty(drives)) {
            return driveStr;
        }
        String[] split = drives.split(",");
        for (int i = 0; i < split.length; i++) {
            Integer drive = DataDict.getDriveICON(split[i]);
            if (drive != null) {
                driveStr.add(drive);
            }
        }
        return driveStr;
    }

}
