/*
 * Wraps one list of GroupRankInfo entries; Lombok @Data generates its accessors.
 */
package com.welvilin.fitness.data.entity.group;

import java.util.List;

import lombok.Data;

/**
 * The ranking of a group activity, best first.
 */
@Data
public class ActivityRankInfo {
    private List<GroupRankInfo> userGroupActivityRankVos;
}
