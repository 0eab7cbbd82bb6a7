/*
 * Handles the server's reply to a send-message request. On success it reads the server time and
 * extension values from the response. It then finds the original request, either in the request
 * registry or in a short-lived pending map, and recovers the message object from its transaction.
 * It updates the message status in the message database and on the object, dispatches events and
 * acks, and finally logs and completes the transaction callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiyukf.nimlib.m.a_2;
import com.qiyukf.nimlib.sdk.SecondTimeoutConfig;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SendMessageResultHandler extends CommandSender {
    private final Handler handler;
    /**
     * Holds requests keyed by serial id for the configured second timeout. A later response with
     * the same serial id, for which the registry returns no request, can still be matched.
     * Removals run on separate scheduler threads, hence the concurrent map.
     */
    private Map<Short, BasePacket> pendingRequests = new ConcurrentHashMap<>();

    public SendMessageResultHandler() {
        // A Looper is needed on the constructing thread. If there is none, one is prepared here,
        // and the shared default handler is used only if that still gives none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            Looper.prepare();
            looper = Looper.myLooper();
        }
        if (looper != null) {
            handler = new Handler(looper);
        } else {
            handler = HandlerThreadManager.getInstance().getDefaultHandler();
            Logger3.log("myLooper stays null after prepare");
        }
    }

    @Override
    public final void handle(Message2 response) {
        String callbackExtension = null;
        long timeTag = 0, notSendmsgReceiptCount = 0;
        String sdkExtension = null;
        // The cast assumes every response here is a MapResponse. Keys 7, 12, 40 and 45 are read
        // only on success, so a failed reply leaves time 0, count 0 and null extensions.
        SparseValueMap res = ((MapResponse) response).getValueMap();
        if (response.isSuccess()) {
            timeTag = res.getLong(7);
            notSendmsgReceiptCount = res.getLong(12);
            callbackExtension = res.getString(40);
            sdkExtension = res.getString(45);
            ServerClock.update(timeTag);
        }

        MsgStatusEnum status = response.isSuccess() ? MsgStatusEnum.success : MsgStatusEnum.fail;
        int msgStatus = status.getValue();
        long timeoutMs = 0;
        SecondTimeoutConfig secondTimeoutConfig = com.qiyukf.nimlib.SdkGlobals.getOptions().secondTimeoutConfig;
        if (secondTimeoutConfig != null) {
            timeoutMs = secondTimeoutConfig.sendMessageSecondTimeout;
        }
        BasePacket request = com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(response);
        short requestId = response.getHeader().getSerialId();
        // An entry is kept only when a request was found and a positive timeout is configured.
        // With no config or a timeout of 0, nothing is stored.
        if (request != null && timeoutMs > 0) {
            pendingRequests.put(requestId, request);
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.schedule(() -> removePendingRequest(requestId), timeoutMs, TimeUnit.MILLISECONDS);
            // the delayed task still runs; the thread ends afterwards
            executor.shutdown();
        }

        com.qiyukf.nimlib.j.g sendMessageCallback = null;
        com.qiyukf.nimlib.session.IMMessageImpl session = null;
        if (request != null && request.getTransaction() instanceof com.qiyukf.nimlib.j.g) {
            sendMessageCallback = (com.qiyukf.nimlib.j.g) request.getTransaction();
            session = (com.qiyukf.nimlib.session.IMMessageImpl) sendMessageCallback.g()[0];
        } else {
            // Fallback lookup by serial id in the pending map. It is used when the registry gave
            // no request, or gave one whose transaction is not a com.qiyukf.nimlib.j.g.
            BasePacket pendingRequest = pendingRequests.get(requestId);
            if (pendingRequest != null && pendingRequest.getTransaction() instanceof com.qiyukf.nimlib.j.g) {
                sendMessageCallback = (com.qiyukf.nimlib.j.g) pendingRequest.getTransaction();
                session = (com.qiyukf.nimlib.session.IMMessageImpl) sendMessageCallback.g()[0];
            }
        }

        if (session != null) {
            String sessionId = session.getSessionId();
            String msgUuid = session.getUuid();
            SessionTypeEnum sessionType = session.getSessionType();

            // status takes only success or fail, so this branch is the success path.
            if (status != MsgStatusEnum.fail) {
                com.qiyukf.nimlib.session.h.a(session.a(), msgStatus, timeTag, notSendmsgReceiptCount);
                com.qiyukf.nimlib.session.IMMessageImpl latestMsg = com.qiyukf.nimlib.session.h.a(sessionId, sessionType.getValue());
                // If this message is still the latest one of its session,
                // com.qiyukf.nimlib.session.i handles the update. Otherwise the lstmsg row is
                // updated directly, and the time column is included only when timeTag is positive.
                if (latestMsg != null && !TextUtils.isEmpty(msgUuid) && msgUuid.equals(latestMsg.getUuid())) {
                    com.qiyukf.nimlib.session.i.a(session, MsgStatusEnum.statusOfValue(msgStatus), timeTag);
                } else {
                    String uuid = escapeSqlLiteral(session.getUuid());
                    String sql = timeTag <= 0L
                            ? String.format("UPDATE lstmsg set msgstatus='%s' where messageId='%s'", msgStatus, uuid)
                            : String.format("UPDATE lstmsg set msgstatus='%s',time='%s' where messageId='%s'", msgStatus, timeTag, uuid);
                    DatabaseManager.getInstance().getMessageDatabase().execSQL(sql);
                }
                // A null callbackExtension is stored as the text null, because String.valueOf of a
                // null reference returns "null".
                String sql = "UPDATE msghistory set callbackext='" + String.valueOf(callbackExtension).replace("'", "''")
                        + "' where messageid='" + escapeSqlLiteral(session.a()) + "'";
                DatabaseManager.getInstance().getMessageDatabase().execSQL(sql);

                // When a successful send finds the message in the blacklist, h.a and c are called
                // with false. On failure with response code 7101, the same calls take true.
                if (response.isSuccess() && session.isInBlackList()) {
                    com.qiyukf.nimlib.session.h.a(session.a(), false);
                    session.c(false);
                }
            } else if (response.getResponseCode() == 7101) {
                com.qiyukf.nimlib.session.h.a(session.a(), true);
                session.c(true);
            }

            session.setStatus(status);
            // The server time replaces the message time only when it is positive, so failed
            // replies keep the existing time.
            if (timeTag > 0L) {
                session.b(timeTag);
            }
            session.c(notSendmsgReceiptCount);
            session.h(callbackExtension);
            session.k(sdkExtension);

            TeamEventDispatcher.dispatchMessage(session);
            SessionRegistry.getInstance().removeAccount(session.getUuid());

            // Key 112 is read only from successful replies, and a negative value adds no ack item.
            if (response.isSuccess() && res != null && res.containsKey(112)) {
                int indicator = res.getInt(112);
                if (indicator >= 0) {
                    MsgAckItem item = new MsgAckItem(new ItemRecord(session.getSessionId(), session.getUuid(), 0, indicator));
                    List<MsgAckItem> list = new ArrayList<>(1);
                    list.add(item);
                    com.qiyukf.nimlib.p.a.c().e(list);
                    TeamEventDispatcher.dispatchAckItems(list);
                }
            }
        }

        short statusCode = response.getResponseCode();
        // Called for every response, even when no message was found, in which case it receives
        // null.
        a_2.a().a(session, statusCode);
        if (sendMessageCallback != null) {
            short code = response.getResponseCode();
            StringBuilder sb = new StringBuilder();
            // Only code 200 is logged as an ack. Any other code is logged with its value, followed
            // by the session type, session id, uuid and callback extension.
            if (code == 200) {
                sb.append("send message ack: ");
            } else {
                sb.append("send message failed: ").append("[").append("response code = ").append(code).append("] ");
            }
            sb.append("[").append(session.getSessionType()).append(" ").append(session.getSessionId()).append(" ")
                    .append(session.getUuid()).append(" ").append(session.getCallbackExtension()).append("]");
            Logger3.log(sb.toString());
            sendMessageCallback.a(statusCode).b();
        }
    }

    /**
     * Run by the scheduled task once the timeout passes, so the entry lives for about timeoutMs.
     */
    private void removePendingRequest(short requestId) {
        pendingRequests.remove(requestId);
    }

    /**
     * Doubles each single quote so the value can sit inside a single-quoted SQL literal. A null
     * value becomes the text null.
     */
    private static String escapeSqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
