// Stand-in for com.qiyukf.nimlib.sdk.team.constant.TeamMemberType of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager
}
