// Stand-in for com.qiyukf.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
