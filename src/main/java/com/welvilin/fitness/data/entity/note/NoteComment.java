/*
 * Holds one note entry: its ids, text, reply, group, status, type, the sending User and an
 * attached Plan. Lombok generates its constructors, accessors, equals, hashCode and toString.
 */
package com.welvilin.fitness.data.entity.note;

import androidx.databinding.BaseObservable;

import com.welvilin.fitness.utils.CommonUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NoteComment extends BaseObservable {
    private String commentNo;
    private String courseNo;
    private String content;
    private String createdAt;
    private String date;
    public String no;
    private String replyContent;
    private String groupName;
    private String groupNo;
    private String desc;
    private int status;
    public int type;
    private User user;

    // Read from either the "plan" or the "report" key
    @SerializedName(alternate = "report", value = "plan")
    public Plan plan;

    /**
     * Derived from date, not createdAt. The text comes from CommonUtils.getTimeDistance, so its
     * format and its handling of a null date depend on that helper.
     */
    public String getAgo() {
        return CommonUtils.getTimeDistance(date);
    }
}
