/*
 * Handles a sync response by building an IMMessageImpl from its properties, then branches on
 * whether property 2 equals a.m(). On a match with a stored message of the same uuid, that
 * message's status, time, server id and blacklist flag are updated, and an event is dispatched
 * only if its status or blacklist flag differed. Otherwise the message is recorded and passed to
 * i.f, and it is stored and dispatched when that returns a null or empty set. A final step
 * compares property 14 with the session's cached last time.
 */
package unnamed;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public class SessionSyncHandler extends CommandSender {
    @Override
    public final void handle(Message2 message2) {
        PropertyResponse response = (PropertyResponse) message2;
        byte commandId = message2.getHeader().getCommandId();
        // Command 101 sets property 0 to 2 before the message is built from the properties.
        if (commandId == 101) {
            response.getProperties().putInt(0, 2);
        }
        SparseValueMap properties = response.getProperties();
        boolean fromSelf = Objects.equals(properties.getString(2), com.qiyukf.nimlib.a.m());
        boolean fromOther = !fromSelf;
        com.qiyukf.nimlib.session.IMMessageImpl recent = com.qiyukf.nimlib.session.d.a(properties, fromOther);
        // If no message could be built from the properties, nothing is stored, dispatched or
        // synced.
        if (recent == null) {
            return;
        }
        if (fromSelf) {
            com.qiyukf.nimlib.session.IMMessageImpl existing = (com.qiyukf.nimlib.session.IMMessageImpl) com.qiyukf.nimlib.session.h.b(recent.getUuid());
            if (existing != null) {
                com.qiyukf.nimlib.session.h.a(existing.a(), MsgStatusEnum.success.getValue(), recent.getTime(), recent.getServerId());
                com.qiyukf.nimlib.session.h.a(existing.a(), recent.isInBlackList());
                if (existing.getStatus() != MsgStatusEnum.success || existing.isInBlackList() != recent.isInBlackList()) {
                    TeamEventDispatcher.dispatch(recent);
                    return;
                }
                return;
            }
        }
        MessageReporter.recordP2PMessage(recent);
        ArrayList list = new ArrayList();
        list.add(recent);
        Set<String> set = com.qiyukf.nimlib.session.i.f(list);
        if (set == null || set.isEmpty()) {
            com.qiyukf.nimlib.session.h.a(recent);
            TeamEventDispatcher.dispatch(com.qiyukf.nimlib.session.d.a(list, properties.getString(6)));
        }
        // The time check runs only when a.u() holds and the response carries key 14.
        if (com.qiyukf.nimlib.a.u() && properties.containsKey(14)) {
            long time = properties.getLong(14);
            String sessionId = properties.getString(2);
            // Only a strictly newer time together with a non-empty session id triggers the
            // follow-up call for that one session.
            if (time > SessionTimeCache.getLastTime(sessionId) && !TextUtils.isEmpty(sessionId)) {
                ArrayList sessionIds = new ArrayList(1);
                sessionIds.add(sessionId);
                com.qiyukf.nimlib.q.a.a(sessionIds);
            }
        }
    }
}
