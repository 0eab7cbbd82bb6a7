/*
 * Data-binding observable holding five display strings for one action. Lombok's @Data generates
 * the accessors, equals, hashCode and toString from these fields.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class ActionDetail extends BaseObservable {

    public ActionDetail(String title, String previewUrl, String videoUrl, String time, String infoUrl){
        this.title = title;
        this.previewUrl = previewUrl;
        this.videoUrl = videoUrl;
        this.time = time;
        this.infoUrl = infoUrl;
    }

    private String title;
    private String previewUrl;
    private String videoUrl;
    private String time;
    private String infoUrl;
}
