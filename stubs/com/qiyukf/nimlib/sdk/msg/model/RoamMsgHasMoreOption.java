// Stand-in for com.qiyukf.nimlib.sdk.msg.model.RoamMsgHasMoreOption of the customer-service (Qiyu) SDK, which no registry serves:
// a session whose roamed messages go further back than those synced.
package com.qiyukf.nimlib.sdk.msg.model;

import java.io.Serializable;

import unnamed.SparseValueMap;

public class RoamMsgHasMoreOption implements Serializable {
    // tags 1 session id, 7 time of the oldest roamed message, 12 its server id
    private final String sessionId;
    private final long time;
    private final long serverId;

    public RoamMsgHasMoreOption(SparseValueMap map) {
        sessionId = map.getString(1);
        time = map.getLong(7);
        serverId = map.getLong(12);
    }
}
