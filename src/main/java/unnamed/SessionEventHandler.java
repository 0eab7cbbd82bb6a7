/*
 * Handles the results of session-related commands by command id, turning each successful event
 * into calls on the session helpers and then a reply or a listener notification. For ids 15, 16,
 * 17 and 21 it looks up the original request in RequestRegistry from the response and reads the
 * key or session id from it. Those cases finish with CommandSender.send, carrying a time value or
 * a result object. Ids 18 to 20 and 115 to 117 build a p from the event's key and session and
 * notify TeamEventDispatcher of an add, update or removal.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;
import com.qiyukf.nimlib.session.h;
import com.qiyukf.nimlib.session.o;
import com.qiyukf.nimlib.session.p;
import com.qiyukf.nimlib.session.q;

import java.util.ArrayList;
import java.util.List;

public final class SessionEventHandler extends CommandSender {

    @Override
    public final void handle(Message2 event) {
        // A failed event is answered with a null result and gets no further handling.
        if (!event.isSuccess()) {
            CommandSender.send(event, null);
            return;
        }

        // Ids not listed fall to default and return without sending anything.
        switch (event.getCommandId()) {
            case 15: {
                TimestampEvent response = (TimestampEvent) event;
                long timetag = response.getValue();
                // If no request of this type is registered for the response, the cast or the
                // getMessageKey call throws.
                MessageKeyRequestPacket request = (MessageKeyRequestPacket) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(response);
                // The same timetag is passed for both time arguments of o.
                p session = new p(request.getMessageKey(), new o(com.qiyukf.nimlib.a.m(), request.getBody(), timetag, timetag));
                // Capacity 1 because exactly one entry is added before the list goes to h.e.
                List<p> sessionList = new ArrayList<>(1);
                sessionList.add(session);
                h.e(sessionList);
                // The caller receives the response timetag as the result.
                CommandSender.send(response, timetag);
                return;
            }
            case 16: {
                TimeSyncResponse response = (TimeSyncResponse) event;
                long timetag = response.getTimetag();
                UpdateSessionRequest resultMessage = (UpdateSessionRequest) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(response);
                MessageKey messageKey = resultMessage.getMessageKey();
                String ext = resultMessage.getExt();
                // The key is passed both as its uuid and through d.a, together with the request's
                // ext and the response timetag.
                h.a(messageKey.getUuid(), com.qiyukf.nimlib.session.d.a(messageKey), ext, timetag);

                CommandSender.send(response, timetag);
                return;
            }
            case 17: {
                TimeSyncRecord record = (TimeSyncRecord) event;
                ChatMessagePacket resultMessage = (ChatMessagePacket) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(record);
                MessageKey messageKey = resultMessage.getMessageKey();
                h.a(messageKey.getUuid(), com.qiyukf.nimlib.session.d.a(messageKey));

                // Unlike cases 15 and 16, the value sent here is the record's own timestamp.
                CommandSender.send(record, record.getTimestamp());
                return;
            }
            case 18:
            // Ids 18 and 115 are handled the same way; no reply is sent, only the listener
            // notification.
            case 115: {
                MessageKeyReader resultMessage = (MessageKeyReader) event;
                p session = new p(resultMessage.getMessageKey(), resultMessage.getSession());
                List<p> sessionList = new ArrayList<>(1);
                sessionList.add(session);
                h.e(sessionList);
                TeamEventDispatcher.notifyAdded(session);
                return;
            }
            case 19:
            case 116: {
                TimeSyncListResponse resultMessage = (TimeSyncListResponse) event;
                p session = new p(resultMessage.getMessageKey(), resultMessage.getSession());

                MessageKey messageKey = session.getKey();
                o sessionPacket = session.a();
                // h.a is skipped when the key or the session is null, but notifyUpdated still
                // runs.
                if (messageKey != null && sessionPacket != null) {
                    h.a(messageKey.getUuid(), com.qiyukf.nimlib.session.d.a(messageKey), sessionPacket.getExt(), sessionPacket.getUpdateTime());
                }
                TeamEventDispatcher.notifyUpdated(session);
                return;
            }
            case 20:
            case 117: {
                MessageKeyPacket resultMessage = (MessageKeyPacket) event;
                p session = new p(resultMessage.getMessageKey(), resultMessage.getSession());

                MessageKey messageKey = session.getKey();
                // A null key skips h.a, but notifyRemoved is still called.
                if (messageKey != null) {
                    h.a(messageKey.getUuid(), com.qiyukf.nimlib.session.d.a(messageKey));
                }
                TeamEventDispatcher.notifyRemoved(session);
                return;
            }
            case 21: {
                TimeSyncQueryResponse response = (TimeSyncQueryResponse) event;
                long timetag = response.getTimetag();
                boolean pinned = response.isPinned();
                ArrayList<p> messageSessions = response.getSessions();
                PinSyncRequest resultMessage = (PinSyncRequest) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(response);

                // Only a pinned response deletes msg_pin rows and passes the sessions to h.e; an
                // unpinned one just reports.
                if (pinned) {
                    String session = resultMessage.getSessionId();
                    // A null or empty session id skips the delete, but the sessions are still
                    // passed on.
                    if (!TextUtils.isEmpty(session)) {
                        // single quotes are doubled so the id stays inside the SQL string literal
                        String sql = String.format("DELETE FROM msg_pin WHERE session_id='%s'", session.replace("'", "''"));
                        DatabaseManager.getInstance().getDatabase().execSQL(sql);
                    }

                    h.e(messageSessions);
                }

                // The reply bundles the timetag, the pinned flag and the session list whatever the
                // pinned value is.
                q result = new q(timetag, pinned, messageSessions);
                CommandSender.send(response, result);
                return;
            }
            default:
        }
    }

    /**
     * Returns false for every context and string.
     */
    public boolean onShopEntranceClick(Context context, String str) {
        return false;
    }

    /**
     * Returns false for every context.
     */
    public boolean onSessionListEntranceClick(Context context) {
        return false;
    }

    /**
     * Returns null for every input.
     */
    public String getNotificationTitle(Context context, String str) {
        return null;
    }
}
