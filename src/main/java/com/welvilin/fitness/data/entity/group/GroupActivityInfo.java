/*
 * Holds a group's activity lists, a created flag, one group summary and a notice text, in the
 * shape Gson reads from JSON. The two SerializedName annotations map the lower-case keys
 * completelist and continuelist onto the camel-case list fields. Lombok's @Data generates
 * accessors, equals and hashCode, and BaseObservable lets data binding layouts use it.
 */
package com.welvilin.fitness.data.entity.group;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class GroupActivityInfo extends BaseObservable {
    @SerializedName(value="completelist")
    private List<GroupActivityDetail> completeList; // 已结束挑战
    @SerializedName(value="continuelist")
    private List<GroupActivityDetail> continueList; // 进行中挑战
    /**
     * Without SerializedName, Gson binds this from the JSON key isCreated, and Lombok names its
     * boolean accessors isCreated() and setCreated().
     */
    private boolean isCreated;
    private GroupCreateVos myUserGroupAboutMeVo;
    private String noticeContent; // 公告信息

    public GroupActivityInfo() {

    }

    /**
     * Lombok's generated equals calls this on the other object, so equality needs both sides to
     * accept each other.
     */
    public boolean canEqual(Object o) {
        return o instanceof GroupActivityInfo;
    }

    public GroupActivityInfo(List<GroupActivityDetail> completeList, List<GroupActivityDetail> continueList, boolean isCreated, GroupCreateVos myUserGroupAboutMeVo, String noticeContent) {
        this.completeList = completeList;
        this.continueList = continueList;
        this.isCreated = isCreated;
        this.myUserGroupAboutMeVo = myUserGroupAboutMeVo;
        this.noticeContent = noticeContent;
    }
}
