/*
 * Holds one exercise's details with separate male and female fields, and the gender field chooses
 * which set the duration, audio-path and thumbnail getters return. Lombok generates the other
 * accessors, the constructor, equals and hashCode, using the canEqual defined here. getMuscles
 * turns the comma-separated muscle keys into Muscle entries looked up in DataDict.
 */
package com.welvilin.fitness.data.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.welvilin.fitness.utils.CommonUtils;
import com.welvilin.fitness.utils.DataDict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Action details, nested in Actions.
 */
@Data
@AllArgsConstructor
public class ActionInfo extends BaseObservable {
    private List<String> actionAudio;
    private String actionPath;
    private String amplitude;
    private String bodyLocation;
    private String breathingRhythm;
    private String category;
    private String defaultWeightMode;
    private String drives;
    private String faq;
    private String manDefaultWeight;
    private int manDuration;
    private List<String> manImages;
    private String manPath;
    private String manShowTimes;
    private String muscles;
    private String name;
    private String nameAudio;
    private String no;
    private String parts;
    private String stable;
    private String thumbnail;
    private String weightOutputMode;
    private String womanDefaultWeight;
    private int womanDuration;
    private List<String> womanImages;
    private String womanPath;
    private String womanShowTimes;
    // 1 selects the man's variant, anything else the woman's
    private int gender;

    /**
     * Lombok's generated equals calls this on the other object, so only ActionInfo instances can
     * compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof ActionInfo;
    }

    /**
     * Formats the selected variant's duration through CommonUtils.tommss instead of exposing the
     * raw int.
     */
    public String getActionTime() {
        if (gender == 1) {
            return CommonUtils.tommss(manDuration);
        } else {
            return CommonUtils.tommss(womanDuration);
        }
    }

    public String getNameAudio() {
        if (gender == 1) {
            return manPath;
        } else {
            return womanPath;
        }
    }

    /**
     * When the selected variant's image list is null or empty, the shared thumbnail is used, so a
     * woman's entry with no images still shows a picture.
     */
    public String getThumbnail() {
        if (gender == 1) {
            if (manImages == null || manImages.isEmpty()) return thumbnail;
            return manImages.get(0);
        } else {
            if (womanImages == null || womanImages.isEmpty()) return thumbnail;
            return womanImages.get(0);
        }
    }

    // muscles holds comma-separated keys, each mapped to its icons
    public List<Muscle> getMuscles() {
        // A null or empty muscles string yields an empty list, never null.
        List<Muscle> list = new ArrayList<>();
        if (!TextUtils.isEmpty(muscles)) {
            // Keys are not trimmed, so "a, b" looks up " b" with its leading space.
            String[] keys = muscles.split(",");
            for (String key : keys) {
                // This local array shadows the muscles field inside the loop; keys without a
                // dictionary entry give null and are skipped, and repeated keys add their icons
                // again.
                Muscle[] muscles = DataDict.getMuscleIcon(key);
                if (muscles != null) {
                    Collections.addAll(list, muscles);
                }
            }
        }
        return list;
    }
}
