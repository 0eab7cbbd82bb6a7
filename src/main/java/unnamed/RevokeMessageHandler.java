/*
 * Handles three revoke-related responses and turns them into RevokeMsgNotification dispatches. A
 * reply to a local revoke request updates the original message and is then always passed on
 * through send. A single revoke notice and a batch sync each read fields by numeric key from a
 * SparseValueMap. They find the local message or build a placeholder through createSession, then
 * pass it to dispatchRevoke. For a batch, the acknowledgement is sent before any notification is
 * dispatched. dispatchRevoke runs its calls in the same fixed sequence for every path.
 */
package unnamed;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.RevokeType;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * sdk消息撤回的回调处理器
 *
 */

public final class RevokeMessageHandler extends CommandSender {

    @Override
    public final void handle(final Message2 message) {
        com.qiyukf.nimlib.session.IMMessageImpl info;
        int revokeType;
        boolean removeMsgDB;
        // send(message, null) runs whether or not the revoke succeeded; only success touches local
        // data.
        if (message instanceof RevokeMessageResponse) {
            removeMsgDB = false;
            if (message.isSuccess()) {
                // Recovers the request this response answers. If it is missing, info stays null
                // and every local step is skipped.
                RevokeMessageRequest snapshotMessage = (RevokeMessageRequest) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(message);
                if (snapshotMessage != null) {
                    info = snapshotMessage.getMessage();
                } else {
                    info = null;
                }
                if (info != null) {
                    // The removal flag is set only when both checks pass on the found message.
                    if (com.qiyukf.nimlib.session.h.d(info) > 0 && com.qiyukf.nimlib.session.i.a(info, true)) {
                        removeMsgDB = true;
                    }
                    if (removeMsgDB) {
                        com.qiyukf.nimlib.session.i.a((IMMessage) info);
                    }
                    com.qiyukf.nimlib.session.h.h(info.getUuid());
                    com.qiyukf.nimlib.session.i.b((IMMessage) info);
                }
            }
            send(message, null);
        } else if (message instanceof RevokeNotifyResponse) {
            RevokeNotifyResponse resCommand = (RevokeNotifyResponse) message;
            SparseValueMap headerContent = resCommand.getContent();
            final String sessionId = headerContent.getString(10);
            String accountId = com.qiyukf.nimlib.session.h.i(sessionId);
            // Messages whose key-10 string gives a non-empty result from h.i are skipped entirely,
            // so no notification is produced for them.
            if (TextUtils.isEmpty(accountId)) {
                info = (com.qiyukf.nimlib.session.IMMessageImpl) com.qiyukf.nimlib.session.h.b(sessionId);
                long msgTime = headerContent.getLong(14);
                boolean isRemoveMsg = false;
                SessionTypeEnum sessionTypeEnum = parseSessionType(headerContent);
                if (info == null) {
                    // With no local message, createSession builds a placeholder and isRemoveMsg
                    // stays false, so nothing is removed for it.
                    info = createSession(headerContent, msgTime, sessionTypeEnum);
                } else if (com.qiyukf.nimlib.session.h.d(info) > 0 && com.qiyukf.nimlib.session.i.a(info, true)) {
                    isRemoveMsg = true;
                }
                com.qiyukf.nimlib.session.h.h(sessionId);
                String fromClientType = headerContent.getString(5);
                // Prefers key 16 and falls back to key 3 only when 16 is null; an empty string is
                // kept.
                accountId = headerContent.getString(16);
                if (accountId == null) {
                    accountId = headerContent.getString(3);
                }
                String content = headerContent.getString(4);
                revokeType = headerContent.getInt(1);
                String postscript = headerContent.getString(22);
                RevokeMsgNotification revokeMsgNotification =
                        new RevokeMsgNotification(info, fromClientType, accountId, content, 0, RevokeType.typeOfValue(revokeType), postscript);
                dispatchRevoke(revokeMsgNotification, isRemoveMsg);
            }
        } else if (message instanceof SyncRevokeMessageResponse) {
            SyncRevokeMessageResponse syncRevokeMsgResCommand = (SyncRevokeMessageResponse) message;
            // The clock is synced from the response before any entry is processed.
            ServerClock.sync(syncRevokeMsgResCommand.getTime());
            List<SparseValueMap> revokeList = syncRevokeMsgResCommand.getRevokeList();
            List<RevokeMsgNotification> revokeMessageList = new ArrayList<>();
            List<Long> ackAtList = new ArrayList<>();
            Set<String> dbRemovedMsgs = new HashSet<>();
            // lastItem goes into every notification and decides below whether an acknowledgement
            // is sent.
            byte lastItem = syncRevokeMsgResCommand.getLastItem();
            for (SparseValueMap headerContent : revokeList) {
                final String sessionId = headerContent.getString(10);
                String accountId = com.qiyukf.nimlib.session.h.i(sessionId);
                if (TextUtils.isEmpty(accountId)) {
                    long ackAt = headerContent.getLong(6);
                    long msgTime = headerContent.getLong(14);
                    revokeType = headerContent.getInt(1);
                    String fromClientType = headerContent.getString(4);
                    accountId = headerContent.getString(5);
                    SessionTypeEnum sessionTypeEnum = parseSessionType(headerContent);
                    info = (com.qiyukf.nimlib.session.IMMessageImpl) com.qiyukf.nimlib.session.h.b(sessionId);
                    if (info == null) {
                        info = createSession(headerContent, msgTime, sessionTypeEnum);
                    } else if (com.qiyukf.nimlib.session.h.d(info) > 0 && com.qiyukf.nimlib.session.i.a(info, true)) {
                        // The set stores the key-10 string, and later it is matched against each
                        // message's uuid, so the flag applies only where the two are equal.
                        dbRemovedMsgs.add(sessionId);
                    }
                    com.qiyukf.nimlib.session.h.h(sessionId);
                    String content = headerContent.getString(16);
                    // Content takes key 16, or key 3 when 16 is null.
                    if (content == null) {
                        content = headerContent.getString(3);
                    }
                    String postscript = headerContent.getString(22);
                    revokeMessageList.add(new RevokeMsgNotification(info, accountId, content, fromClientType, lastItem, RevokeType.typeOfValue(revokeType), postscript));
                    // Only positive times are acknowledged. For example, entries with ackAt 100, 0
                    // and 250 give [100, 250].
                    if (ackAt > 0) {
                        ackAtList.add(ackAt);
                    }
                }
            }
            // Sent once the loop ends and before any dispatch, even with an empty list, and with
            // RetryPolicy.NONE, so it is not retried.
            if (lastItem == 1) {
                AckRequest ackCommand = new AckRequest();
                ackCommand.setServiceId((byte) 7);
                ackCommand.setCommandId((byte) 15);
                ackCommand.setAckTimes(ackAtList);
                com.qiyukf.nimlib.request.RequestRegistry.getInstance().send(ackCommand, RetryPolicy.NONE);
            }
            for (RevokeMsgNotification nf : revokeMessageList) {
                IMMessage msg = nf.getMessage();
                String uuid = msg.getUuid();
                // A message with an empty uuid is never flagged for removal.
                boolean removeMsgDb = !TextUtils.isEmpty(uuid) && dbRemovedMsgs.contains(uuid);
                dispatchRevoke(nf, removeMsgDb);
            }
        }
    }

    /**
     * 解析发送方的类型
     */
    private static SessionTypeEnum parseSessionType(SparseValueMap assistant) {
        // Maps key 1: 12 gives SUPER_TEAM, 14 or 8 gives Team, 7 or 13 gives P2P, and any other
        // value leaves None.
        SessionTypeEnum sessionTypeEnum = SessionTypeEnum.None;
        int sType = assistant.getInt(1);
        if (sType != 12) {
            if (sType != 14) {
                switch (sType) {
                    case 7:
                    case 13:
                        sessionTypeEnum = SessionTypeEnum.P2P;
                        break;
                    case 8:
                        sessionTypeEnum = SessionTypeEnum.Team;
                        break;
                }
            } else {
                sessionTypeEnum = SessionTypeEnum.Team;
            }
        } else {
            sessionTypeEnum = SessionTypeEnum.SUPER_TEAM;
        }
        return sessionTypeEnum;
    }

    /**
     * 创建一条虚拟消息, 作为撤回提示的容器
     */
    private static com.qiyukf.nimlib.session.IMMessageImpl createSession(SparseValueMap headerContent, long msgTime,
                                                             SessionTypeEnum sessionTypeEnum) {
        // If the key-2 account equals com.qiyukf.nimlib.a.m(), the key-3 sender is used as the
        // session account instead. An empty or null key 2 is kept unchanged.
        String sessionAccount = headerContent.getString(2);
        String fromAccount = headerContent.getString(3);
        if (!TextUtils.isEmpty(sessionAccount) && sessionAccount.equals(com.qiyukf.nimlib.a.m())) {
            sessionAccount = fromAccount;
        }
        com.qiyukf.nimlib.session.IMMessageImpl session =
                (com.qiyukf.nimlib.session.IMMessageImpl) MessageFactory.createEmptyMessage(sessionAccount, sessionTypeEnum, msgTime);
        session.setFromAccount(fromAccount);
        return session;
    }

    /**
     * 对用户进行消息撤回处理
     */
    private static void dispatchRevoke(RevokeMsgNotification nf, boolean removeMsgDb) {
        IMMessage msg = nf.getMessage();

        // The calls run in the same order for every revoke path: an optional i.a, then l.c.a, i.b
        // and the team dispatch.
        if (removeMsgDb) {
            com.qiyukf.nimlib.session.i.a(msg);
        }

        com.qiyukf.nimlib.l.c.a(nf);

        com.qiyukf.nimlib.session.i.b(msg);

        TeamEventDispatcher.dispatch(nf);
    }
}
