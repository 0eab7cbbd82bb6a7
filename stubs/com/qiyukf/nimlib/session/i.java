// Stand-in for com.qiyukf.nimlib.session.i of the customer-service (Qiyu) SDK, which no registry serves:
// saves messages and updates recent contacts; nothing is stored here.
package com.qiyukf.nimlib.session;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class i {
    // whether the message counts as unread in its session
    public static boolean a(IMMessageImpl message, boolean revoked) {
        return false;
    }

    public static void a(IMMessage message) {
    }

    public static void b(IMMessage message) {
    }

    public static void b(List<IMMessageImpl> messages, boolean notify) {
    }

    public static void a(IMMessageImpl message, MsgStatusEnum status, long time) {
    }

    // saves the messages; returns those saved
    public static List<IMMessageImpl> a(List<IMMessageImpl> messages, boolean withAttachment) {
        return messages;
    }

    // the uuids of messages already known
    public static Set<String> f(List<IMMessageImpl> messages) {
        return new HashSet<>();
    }

    // the recent contact of the message's session, its unread count moved by unreadDelta
    public static r a(IMMessageImpl message, int unreadDelta) {
        r recent = new r(message.getSessionId(), message.getSessionType(), message.getUuid());
        recent.a(unreadDelta);
        return recent;
    }

    public static String a(Map<String, Object> map) {
        return map == null ? null : new JSONObject(map).toString();
    }
}
