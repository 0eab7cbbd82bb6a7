/*
 * Builds a sync request packet naming messages whose quick-comment update time is not later than
 * the server clock. The constructor turns each qualifying message's key into a sparse map of
 * numbered fields, and packRequest writes that list. Service 7 and command 23 identify the
 * request.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuickCommentSyncRequest extends BasePacket {
    /**
     * Empty when messages is null; otherwise at most one entry per input message.
     */
    private final List<SparseValueMap> quickCommentItems;
    private final List<IMMessage> messages;

    public QuickCommentSyncRequest(List<IMMessage> messages2) {
        messages = messages2;
        if (messages2 == null) {
            quickCommentItems = Collections.emptyList();
            return;
        }
        quickCommentItems = new ArrayList(messages2.size());
        for (IMMessage next : messages2) {
            // Messages of any other IMMessage type are skipped, as are those with an update time
            // after ServerClock.now().
            if (next instanceof com.qiyukf.nimlib.session.IMMessageImpl) {
                long quickCommentUpdateTime = next.getQuickCommentUpdateTime();
                if (quickCommentUpdateTime <= ServerClock.now()) {
                    MessageKey key = ((com.qiyukf.nimlib.session.IMMessageImpl) next).getMessageKey();
                    SparseValueMap sparseValueMap = new SparseValueMap();
                    // Keys 1 to 6 hold session type, from account, to account, time, server id and
                    // uuid; nullable ones are left out rather than written as null.
                    if (key.getSessionType() != null) {
                        sparseValueMap.putInt(1, key.getSessionType().getValue());
                    }
                    if (key.getFromAccount() != null) {
                        sparseValueMap.putString(2, key.getFromAccount());
                    }
                    if (key.getToAccount() != null) {
                        sparseValueMap.putString(3, key.getToAccount());
                    }
                    sparseValueMap.putLong(4, key.getTime());
                    sparseValueMap.putLong(5, key.getServerId());
                    if (key.getUuid() != null) {
                        sparseValueMap.putString(6, key.getUuid());
                    }
                    // Key 100 carries the quick-comment update time that passed the check.
                    sparseValueMap.putLong(100, quickCommentUpdateTime);
                    quickCommentItems.add(sparseValueMap);
                }
            }
        }
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        PacketCodec.writeProperties(packet, quickCommentItems);
        return packet;
    }

    @Override
    public final byte getCommandId() {
        return 23;
    }

    /**
     * Returns the list given to the constructor, including messages that were filtered out.
     */
    public final List<IMMessage> getMessages() {
        return messages;
    }

    @Override
    public final byte getServiceId() {
        return 7;
    }
}
