// Stand-in for com.qiyukf.nimlib.p.d of the customer-service (Qiyu) SDK, which no registry serves:
// a team, kept as its property map.
package com.qiyukf.nimlib.p;

import java.io.Serializable;

import com.qiyukf.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import unnamed.NotifyModeFlags;
import unnamed.SparseValueMap;

public class d implements Serializable {
    // the team's property map, under the tags TeamHelper.applyTeamUpdate names; 1 is the id
    private final transient SparseValueMap properties;
    private long muteState;
    private boolean myTeam;

    private d(SparseValueMap properties) {
        this.properties = properties;
    }

    public static d a(SparseValueMap properties) {
        return new d(properties);
    }

    public static void a(d team, long muteState) {
        team.muteState = muteState;
    }

    public String getId() {
        return properties.getString(1);
    }

    public long getMuteState() {
        return muteState;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        if (NotifyModeFlags.isMuted(muteState)) {
            return TeamMessageNotifyTypeEnum.Mute;
        }
        return NotifyModeFlags.isManagerOnly(muteState) ? TeamMessageNotifyTypeEnum.Manager : TeamMessageNotifyTypeEnum.All;
    }

    public boolean isMyTeam() {
        return myTeam;
    }

    public void f(int member) {
        myTeam = member == 1;
    }

    public void setExtension(String extension) {
        properties.putString(18, extension);
    }

    public void a(long value) {
        properties.putLong(12, value);
    }

    public void b(String value) {
        properties.putString(3, value);
    }

    public void d(String value) {
        properties.putString(14, value);
    }

    public void e(String value) {
        properties.putString(15, value);
    }

    public void e(int value) {
        properties.putInt(16, value);
    }

    public void g(String value) {
        properties.putString(19, value);
    }

    public void h(String value) {
        properties.putString(20, value);
    }

    public void h(int value) {
        properties.putInt(21, value);
    }

    public void g(int value) {
        properties.putInt(22, value);
    }

    public void i(int value) {
        properties.putInt(23, value);
    }

    public void j(int value) {
        properties.putInt(24, value);
    }

    public void k(int value) {
        properties.putInt(101, value);
    }
}
