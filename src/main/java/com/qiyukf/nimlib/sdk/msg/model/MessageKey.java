package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

import unnamed.SparseValueMap;

/**
 * Identifies one message: session type and id, sender, time, server id and client uuid. In a
 * property map these sit under tags 0, 2, 1, 7, 12 and 11.
 */
public class MessageKey {
    private final SessionTypeEnum sessionType;
    private final String toAccount;
    private final String fromAccount;
    private final long time;
    private final long serverId;
    private final String uuid;

    public MessageKey(SessionTypeEnum sessionType, String toAccount, String fromAccount, long time, long serverId, String uuid) {
        this.sessionType = sessionType;
        this.toAccount = toAccount;
        this.fromAccount = fromAccount;
        this.time = time;
        this.serverId = serverId;
        this.uuid = uuid;
    }

    public MessageKey(SparseValueMap map) {
        this(typeOf(map.getInt(0)), map.getString(2), map.getString(1), map.getLong(7), map.getLong(12), map.getString(11));
    }

    private static SessionTypeEnum typeOf(int value) {
        for (SessionTypeEnum type : SessionTypeEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return SessionTypeEnum.None;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getTime() {
        return time;
    }

    public long getServerId() {
        return serverId;
    }

    public String getUuid() {
        return uuid;
    }
}
