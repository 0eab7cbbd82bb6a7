// Stand-in for com.qiyukf.nimlib.sdk.team.model.TeamMember of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.team.model;

public interface TeamMember {
    String getTeamNick();
}
