/*
 * Holds one lesson's details, such as coach, media, timing, difficulty and text fields, as a
 * Lombok @Data bean that extends the data-binding BaseObservable class.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class LessonDetail extends BaseObservable {

    private Integer calorie;
    private String capacity;
    private String coachAvatar;
    private String coachName;
    private String content;
    private String difficultyNo;
    private String drives;
    private Integer duration;
    private String image;
    private String intro;
    /**
     * For a boolean field named with an is prefix, Lombok generates isBoard() and setBoard(), and
     * likewise isVip() and setVip(), rather than getIsBoard().
     */
    private boolean isBoard;
    private boolean isVip;
    private Integer lamp;
    private String levelNo;
    private String name;
    private String no;
    private String note;
    private String parts;
    private String previewImages;
    private String previewVideo;
    private String rule;
    private Integer trend;
    private Integer type;
    private String video;
}
