/*
 * Turns a successful history reply into message objects for the request that asked for it, then
 * saves some of them. Failed replies are passed on with a null result. Records are deduplicated,
 * converted and filtered by the matching query; the result list is sent first, then the queued
 * messages are saved, unread counts adjusted and an event dispatched.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomMessageConfig;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MessageQueryFilter;
import com.qiyukf.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CloudMsgHistoryResponseHandler extends CommandSender {
    @Override
    public final void handle(Message2 message) {
        List<com.qiyukf.nimlib.session.IMMessageImpl> list;
        com.qiyukf.nimlib.session.IMMessageImpl sessionMessage;
        // A failed reply still completes the request, with a null result and no parsing.
        if (!message.isSuccess()) {
            CommandSender.send(message, null);
            return;
        }
        // The query that issued this request supplies the filter and the revoked, attachment and
        // sync options used below.
        ReceiptQuery receiptQuery = (ReceiptQuery) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(message);
        List<SparseValueMap> records = ((MessageListResponse) message).getMessages();
        ArrayList<com.qiyukf.nimlib.session.IMMessageImpl> messages = new ArrayList<>(records.size());
        ArrayList<com.qiyukf.nimlib.session.IMMessageImpl> unsavedMessages = new ArrayList<>();
        // Holds the uuids of accepted messages; a later record whose field 11 string is already
        // present is skipped, so only the first copy is kept.
        HashSet uuids = new HashSet(records.size());
        for (SparseValueMap record : records) {
            if (!uuids.contains(record.getString(11))) {
                sessionMessage = com.qiyukf.nimlib.session.d.a(record, false);
                MessageQueryFilter filter = receiptQuery.getFilter();
                // Conversion may return null; such records, and those the query filter ignores,
                // are dropped.
                if (sessionMessage != null && (filter == null || !filter.shouldIgnore(sessionMessage))) {
                    messages.add(sessionMessage);
                    uuids.add(sessionMessage.getUuid());
                    // Only when revoked messages are included and h.c returns 0 for the uuid is a
                    // message queued for saving; otherwise, with revoked messages included, its
                    // message status and, for file attachments, its attachment status come from
                    // h.a.
                    if (!receiptQuery.isIncludeRevoked() || com.qiyukf.nimlib.session.h.c(sessionMessage.getUuid()) != 0) {
                        if (receiptQuery.isIncludeRevoked()) {
                            sessionMessage.setStatus(MsgStatusEnum.statusOfValue(com.qiyukf.nimlib.session.h.a(sessionMessage.getUuid(), false)));
                            if (sessionMessage.getAttachment() instanceof FileAttachment) {
                                sessionMessage.setAttachStatus(AttachStatusEnum.statusOfValue(com.qiyukf.nimlib.session.h.a(sessionMessage.getUuid(), true)));
                            }
                        }
                    } else {
                        unsavedMessages.add(sessionMessage);
                    }
                }
            }
        }
        list = messages;
        com.qiyukf.nimlib.session.d.a(list);
        if (MessageUtils.isEmpty(list)) {
            Logger3.info("CloudMsgHistoryResponseHandler", "empty result");
        } else {
            IMMessage first = list.get(0);
            String uuid = first == null ? "" : first.getUuid();
            IMMessage last = list.get(list.size() - 1);
            Logger3.info("CloudMsgHistoryResponseHandler", String.format("first msg is %s; last msg is %s", uuid, last != null ? last.getUuid() : ""));
        }
        // The caller gets the list before any of the saving below runs.
        CommandSender.send(message, list);
        if (unsavedMessages.size() > 0) {
            List<com.qiyukf.nimlib.session.IMMessageImpl> savedMessages = com.qiyukf.nimlib.session.i.a(unsavedMessages, receiptQuery.isWithAttachment());
            if (!savedMessages.isEmpty()) {
                com.qiyukf.nimlib.session.IMMessageImpl firstMessage = savedMessages.get(0);
                String sessionId = firstMessage.getSessionId();
                SessionTypeEnum sessionType = firstMessage.getSessionType();
                RecentContact recentContact = com.qiyukf.nimlib.session.h.a(sessionId, sessionType);
                // Example: a recent contact showing 3 unread and an unread counter of 5 for the
                // session give a delta of 2 when sync is needed; without sync the delta stays 0.
                int unreadCount = recentContact == null ? 0 : recentContact.getUnreadCount();
                int unreadDelta = 0;
                if (receiptQuery.isNeedSync()) {
                    unreadDelta = UnreadCounter.getUnreadCount(sessionId, sessionType) - unreadCount;
                } else {
                    // Without sync, every saved message is marked not to count as unread, and a
                    // new config is created where none exists.
                    Iterator<com.qiyukf.nimlib.session.IMMessageImpl> it = savedMessages.iterator();
                    while (it.hasNext()) {
                        com.qiyukf.nimlib.session.IMMessageImpl item = it.next();
                        CustomMessageConfig config = item.getConfig();
                        if (config == null) {
                            config = new CustomMessageConfig();
                        }
                        config.enableUnreadCount = false;
                        item.setConfig(config);
                    }
                }
                com.qiyukf.nimlib.session.h.a(savedMessages);
                TeamEventDispatcher.notify(com.qiyukf.nimlib.session.i.a(firstMessage, unreadDelta));
            }
        }
    }
}
