/*
 * Routes server responses about deleting one's own messages. Failed responses, and timestamp
 * responses once ServerClock has been synced, go back through send. Delete responses are turned
 * into IMMessageImpl objects by buildDeleteMessage and published through TeamEventDispatcher after
 * the clock is synced from a message time. The instanceof checks in handle run in order and the
 * first match returns, so a response matching several types takes the earliest branch. A
 * successful response of none of the listed types is ignored.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.h;
import com.qiyukf.nimlib.session.i;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class DeleteMsgSelfResponseHandler extends CommandSender {

    @Override
    public final void handle(Message2 response) {
        // 请求失败
        if (!response.isSuccess()) {
            send(response, null);
            return;
        }

        // TimestampMessage is assignable to TimestampDecoder, so this earlier check handles it
        // exactly like the later TimestampDecoder branch.
        if (response instanceof TimestampMessage) {
            TimestampDecoder res = (TimestampMessage) response;
            final long time = res.getTimestamp();
            ServerClock.syncTime(time);
            send(res, time);
            return;
        }

        if (response instanceof DeleteMessagesResponse) {
            final DeleteMessagesResponse deleteMessagesResponse = (DeleteMessagesResponse) response;
            final List<SparseValueMap> messages = deleteMessagesResponse.getMessages();
            // An empty message list still dispatches an empty list, so the dispatcher is called
            // even when nothing was deleted.
            if (MessageUtils.isEmpty(messages)) {
                TeamEventDispatcher.dispatchList(new ArrayList<>(0));
            } else {
                List<DeleteMessage> deleteMessageList = MessageUtils.mapList(messages, DeleteMessage::new);
                // The clock is synced from the first entry's time, not the newest one as in
                // handleBatchResponse.
                ServerClock.syncTime(deleteMessageList.get(0).getTime());
                List<com.qiyukf.nimlib.session.IMMessageImpl> messageList;
                if (MessageUtils.isEmpty(deleteMessageList)) {
                    messageList = new ArrayList<>(0);
                } else {
                    // 只按第一条消息的会话判断是否存在
                    final DeleteMessage firstMessage = deleteMessageList.get(0);
                    // Only the first message's session id and type are passed to h.a. A null
                    // result drops the whole list, and an empty list is dispatched.
                    if (h.a(firstMessage.getSessionId(), firstMessage.getType()) == null) {
                        messageList = new ArrayList<>(0);
                    } else {
                        messageList = MessageUtils.mapList(deleteMessageList, deleteMessage -> buildDeleteMessage(deleteMessage));
                        i.b(messageList, false);
                    }
                }
                TeamEventDispatcher.dispatchList(messageList);
            }
            return;
        }

        if (response instanceof TimestampDecoder) {
            TimestampDecoder dRes = (TimestampDecoder) response;
            final long time = dRes.getTimestamp();
            ServerClock.syncTime(time);
            send(dRes, time);
            return;
        }

        if (response instanceof DeleteSingleResponse) {
            DeleteSingleResponse res = (DeleteSingleResponse) response;
            DeleteMessage deleteMessage = new DeleteMessage(res.getMessage());
            ServerClock.syncTime(deleteMessage.getTime());
            deleteLocalMsgAndNotify(deleteMessage);
            return;
        }

        if (response instanceof ItemListReader2) {
            handleBatchResponse((ItemListReader2) response);
        }
    }

    /**
     * Returns null when the input, its session id, its type or its deleted-message client id is
     * null. Otherwise it returns an empty message carrying those values plus the deleted message's
     * create time, sender and server id.
     */
    private com.qiyukf.nimlib.session.IMMessageImpl buildDeleteMessage(DeleteMessage deleteMessage) {
        if (deleteMessage == null) {
            return null;
        }
        String sessionId = deleteMessage.getSessionId();
        SessionTypeEnum type = deleteMessage.getType();
        String clientId = deleteMessage.getDeleteMsgClientId();
        if (sessionId == null || type == null || clientId == null) {
            return null;
        }

        com.qiyukf.nimlib.session.IMMessageImpl imMessage = (com.qiyukf.nimlib.session.IMMessageImpl) MessageFactory.createEmptyMessage(sessionId, type, deleteMessage.getDeleteMsgCreateTime());
        imMessage.a(deleteMessage.getDeleteMsgClientId());

        imMessage.setFromAccount(deleteMessage.getFrom());
        // A server id that does not parse as a long is only printed, and the message is still
        // returned without it.
        try {
            imMessage.c(Long.parseLong(deleteMessage.getDeleteMsgServerId()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return imMessage;
    }

    private void handleBatchResponse(ItemListReader2 response) {
        final List<SparseValueMap> body = response.getItems();
        final List<DeleteMessage> messageList = MessageUtils.mapListWithFlag(body, true, DeleteMessage::new);
        // compareByTime orders entries by getTime and puts null entries before any real message.
        Comparator<DeleteMessage> comparator = (o1, o2) -> compareByTime(o1, o2);

        // 找出时间最新的一条消息的下标
        int newestIndex;
        if (!MessageUtils.isEmpty(messageList) && comparator != null) {
            Iterator<DeleteMessage> it = messageList.iterator();
            newestIndex = 0;
            DeleteMessage candidate = it.next();
            int index = 1;
            while (it.hasNext()) {
                DeleteMessage next = it.next();
                // The strict < 0 keeps the earliest index among equal times. For example, times 5,
                // 9, 9, 3 give newestIndex 1.
                if (comparator.compare(candidate, next) < 0) {
                    newestIndex = index;
                    candidate = next;
                }
                index++;
            }
        } else {
            newestIndex = -1;
        }

        if (newestIndex >= 0 && newestIndex < messageList.size()) {
            DeleteMessage newestMessage = messageList.get(newestIndex);
            if (newestMessage != null) {
                ServerClock.syncTime(newestMessage.getTime());
            }
        }
        // Every raw entry is wrapped again in a new DeleteMessage, then deleted and dispatched one
        // by one.
        for (SparseValueMap map : body) {
            deleteLocalMsgAndNotify(new DeleteMessage(map));
        }
    }

    private static int compareByTime(DeleteMessage o1, DeleteMessage o2) {
        if (o1 == null && o2 == null) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        return Long.compare(o1.getTime(), o2.getTime());
    }


    private void deleteLocalMsgAndNotify(DeleteMessage deleteMessage) {
        final com.qiyukf.nimlib.session.IMMessageImpl msg = buildDeleteMessage(deleteMessage);
        // A message that cannot be built is logged, and null is still dispatched, so each entry in
        // a batch yields one dispatch.
        if (msg == null) {
            Logger3.log("DeleteMsgSelfResponseHandler", "deleteLocalMsgAndNotify with empty message");
            TeamEventDispatcher.dispatch((com.qiyukf.nimlib.session.IMMessageImpl) null);
            return;
        }
        h.d(msg);
        i.b((IMMessage) msg);
        TeamEventDispatcher.dispatch(msg);
    }
}
