/*
 * Pairs two lists of GroupCreateVos, one under a create name and one under a join name, with
 * Lombok accessors and BaseObservable for data binding.
 */
package com.welvilin.fitness.data.entity.group;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class GroupInfo extends BaseObservable {
    private List<GroupCreateVos> myUserGroupCreateVos;
    private List<GroupCreateVos> myUserGroupJoinVos;

    public GroupInfo() {

    }

    /**
     * Checked by the generated equals on the other object.
     */
    public boolean canEqual(Object o) {
        return o instanceof GroupInfo;
    }

    public GroupInfo(List<GroupCreateVos> myUserGroupCreateVos, List<GroupCreateVos> myUserGroupJoinVos) {
        this.myUserGroupCreateVos = myUserGroupCreateVos;
        this.myUserGroupJoinVos = myUserGroupJoinVos;
    }
}
