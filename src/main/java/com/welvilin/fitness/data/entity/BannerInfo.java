/*
 * Holds one banner record and lets Android pass it between components as a Parcel. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString. The Parcel constructor and writeToParcel
 * must handle the sixteen fields in the same order and with the same types, because a Parcel is
 * read back strictly in sequence.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * Lombok's generated equals calls canEqual on the other object. Because canEqual is declared by
 * hand below, Lombok uses that version instead of generating its own.
 */
@Data
public class BannerInfo implements Parcelable {

    private int action;
    private String content;
    private String courseName;
    private String courseNo;
    private String courseType;
    private String createdAt;
    private int id;
    private String image;
    private String name;
    private String no;
    private String specialName;
    private String specialNo;
    private String templateBtnText;
    private int templateType;
    private String templates;
    private String url;

    public BannerInfo() {
    }

    public BannerInfo(int action, String content, String courseName, String courseNo, String courseType, String createdAt, int id, String image, String name, String no, String specialName, String specialNo, String templateBtnText, int templateType, String templates, String url) {
        this.action = action;
        this.content = content;
        this.courseName = courseName;
        this.courseNo = courseNo;
        this.courseType = courseType;
        this.createdAt = createdAt;
        this.id = id;
        this.image = image;
        this.name = name;
        this.no = no;
        this.specialName = specialName;
        this.specialNo = specialNo;
        this.templateBtnText = templateBtnText;
        this.templateType = templateType;
        this.templates = templates;
        this.url = url;
    }

    /**
     * This reads the values in exactly the order writeToParcel writes them: int, five strings,
     * int, seven strings, int, two strings. If a field is added or moved on only one side, every
     * later value shifts into the wrong field or fails its type read.
     */
    public BannerInfo(Parcel in) {
        action = in.readInt();
        content = in.readString();
        courseName = in.readString();
        courseNo = in.readString();
        courseType = in.readString();
        createdAt = in.readString();
        id = in.readInt();
        image = in.readString();
        name = in.readString();
        no = in.readString();
        specialName = in.readString();
        specialNo = in.readString();
        templateBtnText = in.readString();
        templateType = in.readInt();
        templates = in.readString();
        url = in.readString();
    }

    /**
     * Android finds this field by reflection through its exact name CREATOR when it rebuilds a
     * BannerInfo, or an array of them, from a Parcel. It must stay public, static and final.
     */
    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel in) {
            return new BannerInfo(in);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof BannerInfo;
    }

    @Override
    public int describeContents() {
        // Returning 0 means none of the fields carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the read order of the Parcel constructor, so both must change
        // together.
        parcel.writeInt(action);
        parcel.writeString(content);
        parcel.writeString(courseName);
        parcel.writeString(courseNo);
        parcel.writeString(courseType);
        parcel.writeString(createdAt);
        parcel.writeInt(id);
        parcel.writeString(image);
        parcel.writeString(name);
        parcel.writeString(no);
        parcel.writeString(specialName);
        parcel.writeString(specialNo);
        parcel.writeString(templateBtnText);
        parcel.writeInt(templateType);
        parcel.writeString(templates);
        parcel.writeString(url);
    }
}
