// Stand-in for com.qiyukf.nimlib.p.g of the customer-service (Qiyu) SDK, which no registry serves:
// a team member, kept as its property map.
package com.qiyukf.nimlib.p;

import java.io.Serializable;

import com.qiyukf.nimlib.sdk.team.constant.TeamMemberType;
import com.qiyukf.nimlib.sdk.team.model.TeamMember;

import unnamed.SparseValueMap;

public class g implements TeamMember, Serializable {
    // the member's property map: 1 team id, 3 account, 4 type, 5 nick, 7 mute state, as
    // TeamHelper.updateMember reads them
    private final transient SparseValueMap properties;

    public g(SparseValueMap properties) {
        this.properties = properties;
    }

    public String getTid() {
        return properties.getString(1);
    }

    public String getAccount() {
        return properties.getString(3);
    }

    public TeamMemberType getType() {
        int type = properties.getInt(4);
        return type >= 0 && type < TeamMemberType.values().length ? TeamMemberType.values()[type] : TeamMemberType.Normal;
    }

    @Override
    public String getTeamNick() {
        return properties.getString(5);
    }

    public long a() {
        return properties.getLong(7);
    }

    public void a(long muteState) {
        properties.putLong(7, muteState);
    }

    public void c(String nick) {
        properties.putString(5, nick);
    }

    public void e(String extension) {
        properties.putString(12, extension);
    }

    public void c(int mute) {
        properties.putInt(13, mute);
    }
}
