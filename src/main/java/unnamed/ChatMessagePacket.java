/*
 * Holds the identifying fields of one chat message plus an extension string. It reports fixed
 * service and command ids, and packs its fields into a request as two tagged value maps.
 * getMessageKey rebuilds the SDK message key from the same identifying fields.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public final class ChatMessagePacket extends BasePacket {
    private final SessionTypeEnum sessionType;
    private final String sessionId;
    private final String fromAccount;
    private final long time;
    private final long serverId;
    private final String messageUuid;
    private final String extension;

    public ChatMessagePacket(SessionTypeEnum sessionType, String sessionId, String fromAccount, long time, long serverId, String messageUuid, String extension) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.fromAccount = fromAccount;
        this.time = time;
        this.serverId = serverId;
        this.messageUuid = messageUuid;
        this.extension = extension;
    }

    @Override
    public final byte getServiceId() {
        return 17;
    }

    @Override
    public final byte getCommandId() {
        return 23;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        SparseValueMap sparseValueMap = new SparseValueMap();
        // sessionType must be non-null, because getValue is called on it. The integer tags are the
        // wire keys for each field, so they must not be renumbered.
        sparseValueMap.putInt(0, sessionType.getValue());
        sparseValueMap.putString(2, sessionId);
        sparseValueMap.putString(1, fromAccount);
        sparseValueMap.putLong(7, time);
        sparseValueMap.putLong(12, serverId);
        sparseValueMap.putString(11, messageUuid);
        packet.a(sparseValueMap);
        // The extension is not in the key map. It goes alone, under tag 2, into a second map that
        // is passed to the packet after the first.
        SparseValueMap sparseValueMap2 = new SparseValueMap();
        sparseValueMap2.putString(2, extension);
        packet.a(sparseValueMap2);
        return packet;
    }

    public final MessageKey getMessageKey() {
        // Uses every field except extension, in the constructor's order.
        return new MessageKey(this.sessionType, this.sessionId, this.fromAccount, this.time, this.serverId, this.messageUuid);
    }
}
