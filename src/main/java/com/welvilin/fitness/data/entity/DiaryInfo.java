/*
 * Holds one diary entry with its calorie, content, images and a link to sport data, and offers
 * display-ready text for data binding through its custom getters.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class DiaryInfo extends BaseObservable {

    private String calorie;
    private String content;
    private String createdAt;
    private String date;
    private String sportDataNo;
    private int duration;
    private String images;
    private List<String> imagesList;
    private String no;

    public DiaryInfo() {}

    public DiaryInfo(String calorie, String content, String createdAt, String date, String sportDataNo, int duration, String images, List<String> imagesList, String no) {
        this.calorie = calorie;
        this.content = content;
        this.createdAt = createdAt;
        this.date = date;
        this.sportDataNo = sportDataNo;
        this.duration = duration;
        this.images = images;
        this.imagesList = imagesList;
        this.no = no;
    }


    // Returns only the characters at positions 11 to 15 of the timestamp
    public String getCreatedAt() {
        // Needs createdAt to hold at least 16 characters; a shorter or null value throws instead
        // of returning.
        return createdAt.substring(11,16);
    }

    // Duration in whole minutes
    public String getDurationStr() {
        // Integer division truncates, so a duration of 119 gives "1" and 59 gives "0".
        return (duration/60)+"";
    }

    // Reformats "MM-dd-yyyy" to "MM/dd"; falls back to the raw value if it can't be parsed
    public String getDate() {
        // Fresh formatters on each call mean no SimpleDateFormat, which is not thread-safe, is
        // shared between callers.
        SimpleDateFormat format1 =new SimpleDateFormat("MM-dd-yyyy");
        try {
            Date dt1= format1.parse(date);
            SimpleDateFormat format2 =new SimpleDateFormat("MM/dd");
            return format2.format(dt1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
