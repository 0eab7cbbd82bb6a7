// Stand-in for com.qiyukf.nimlib.session.d of the customer-service (Qiyu) SDK, which no registry serves:
// builds messages from the property maps of the protocol.
package com.qiyukf.nimlib.session;

import java.util.ArrayList;
import java.util.List;

import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

import unnamed.SparseValueMap;

public final class d {
    // a message from its property map: tags 0 session type, 1 receiver, 2 sender, 7 time,
    // 11 uuid, 12 server id
    public static IMMessageImpl a(SparseValueMap map, boolean received) {
        if (map == null) {
            return null;
        }
        IMMessageImpl message = new IMMessageImpl();
        SessionTypeEnum type = SessionTypeEnum.None;
        for (SessionTypeEnum value : SessionTypeEnum.values()) {
            if (value.getValue() == map.getInt(0)) {
                type = value;
            }
        }
        message.setSessionType(type);
        message.setFromAccount(map.getString(2));
        message.setSessionId(received && type == SessionTypeEnum.P2P ? map.getString(2) : map.getString(1));
        message.setDirect(received ? MsgDirectionEnum.In : MsgDirectionEnum.Out);
        message.setTime(map.getLong(7));
        message.setUuid(map.getString(11));
        message.setServerId(map.getLong(12));
        return message;
    }

    // the receiver a key names
    public static String a(MessageKey key) {
        return key.getToAccount();
    }

    public static String a(IMMessageImpl message) {
        return message.getSessionId();
    }

    public static void a(List<IMMessageImpl> messages) {
    }

    public static List<IMMessageImpl> a(List<IMMessageImpl> messages, String sessionId) {
        return new ArrayList<>(messages);
    }
}
