/*
 * A group notice record with its number, content, creation time held as unparsed text, and the
 * number of the group it belongs to, with Lombok-generated accessors, equals and hashCode.
 */
package com.welvilin.fitness.data.entity.group;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class GroupNotice extends BaseObservable {
    private String no;
    private String content;
    private String createdAt;
    private String groupNo;

    public GroupNotice() {
    }

    public boolean canEqual(Object o) {
        return o instanceof GroupNotice;
    }

    public GroupNotice(String no, String content, String createdAt, String groupNo) {
        this.no = no;
        this.content = content;
        this.createdAt = createdAt;
        this.groupNo = groupNo;
    }
}
