// Stand-in for com.qiyukf.nimlib.session.h of the customer-service (Qiyu) SDK, which no registry serves:
// the local message and session store; no database here, so lookups find nothing.
package com.qiyukf.nimlib.session;

import java.util.List;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.RoamMsgHasMoreOption;

public final class h {
    // the recent contact of a session; none is stored here
    public static r a(String sessionId, SessionTypeEnum sessionType) {
        return null;
    }

    // the latest message of a session
    public static IMMessageImpl a(String sessionId, int sessionType) {
        return null;
    }

    // the stored status of a message, or of its attachment
    public static int a(String uuid, boolean attachStatus) {
        return 0;
    }

    public static void a(long messageId, boolean inBlackList) {
    }

    public static void a(long messageId, int status, long time, long serverId) {
    }

    public static void a(IMMessageImpl message) {
    }

    public static void a(List<IMMessageImpl> messages) {
    }

    public static void a(r recent) {
    }

    public static void a(y stickTopSession) {
    }

    public static void a(String sessionId, SessionTypeEnum sessionType, String ext, long updateTime) {
    }

    // the pin of a message: saved or updated, then removed
    public static void a(String uuid, String sessionId, String ext, long updateTime) {
    }

    public static void a(String uuid, String sessionId) {
    }

    public static IMMessage b(String uuid) {
        return null;
    }

    public static long c(String uuid) {
        return 0;
    }

    public static void c(List<RoamMsgHasMoreOption> options) {
    }

    // the rows removed
    public static int d(IMMessageImpl message) {
        return 0;
    }

    public static void e(List<p> pins) {
    }

    public static void f(String sessionId) {
    }

    public static void h(String uuid) {
    }

    // the account that revoked the message, when this client did
    public static String i(String uuid) {
        return null;
    }
}
