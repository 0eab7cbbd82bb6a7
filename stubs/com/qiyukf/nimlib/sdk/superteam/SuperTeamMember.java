// Stand-in for com.qiyukf.nimlib.sdk.superteam.SuperTeamMember of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.superteam;

public interface SuperTeamMember {
    String getTeamNick();
}
