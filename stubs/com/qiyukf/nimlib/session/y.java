// Stand-in for com.qiyukf.nimlib.session.y of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.StickTopSessionInfo;
import unnamed.SparseValueMap;

public class y implements StickTopSessionInfo {
    private final SparseValueMap properties;

    public y(SparseValueMap properties) {
        this.properties = properties;
    }

    // tags 1 session id, 2 session type, 3 ext, 5 update time
    public String getSessionId() {
        return properties.getString(1);
    }

    public SessionTypeEnum getSessionType() {
        for (SessionTypeEnum type : SessionTypeEnum.values()) {
            if (type.getValue() == properties.getInt(2)) {
                return type;
            }
        }
        return SessionTypeEnum.None;
    }

    public String getExt() {
        return properties.getString(3);
    }

    public long getUpdateTime() {
        return properties.getLong(5);
    }
}
