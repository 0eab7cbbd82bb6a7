// Stand-in for com.qiyukf.nimlib.o.c of the customer-service (Qiyu) SDK, which no registry serves:
// a super team member.
package com.qiyukf.nimlib.o;

import com.qiyukf.nimlib.sdk.superteam.SuperTeamMember;
import com.qiyukf.nimlib.sdk.team.constant.TeamMemberType;

public class c implements SuperTeamMember {
    public TeamMemberType getType() {
        return TeamMemberType.Normal;
    }

    @Override
    public String getTeamNick() {
        return null;
    }
}
