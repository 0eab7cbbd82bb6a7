/*
 * Request packet for service 2, command 23, that writes a count followed by one SparseValueMap per
 * MessageKey. Each map holds the session type's value in slot 0, the sender in 2, the recipient in
 * 1, the time in 7, the server id in 12 and the uuid in 11. The persistent flag is only kept for
 * isPersistent and is not written into the packet.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.c.a;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

import java.util.Collections;
import java.util.List;

public final class MessageKeysPacket extends BasePacket {
    private List<MessageKey> messageKeys;

    private boolean persistent;

    public MessageKeysPacket(List<MessageKey> messageKeys, boolean persistent) {
        // A null list becomes an empty one, so packRequest writes a count of 0 and no maps instead
        // of failing.
        if (messageKeys == null) {
            this.messageKeys = Collections.emptyList();
        } else {
            this.messageKeys = messageKeys;
        }
        this.persistent = persistent;
    }

    @Override
    public final a packRequest() {
        a pkt = new a();
        // The count comes before the maps, so it must match the number of maps written in the loop
        // below.
        pkt.b(messageKeys.size());
        for (MessageKey messageKey : messageKeys) {
            SparseValueMap map = new SparseValueMap();
            map.putInt(0, messageKey.getSessionType().getValue());
            map.putString(2, messageKey.getFromAccount());
            map.putString(1, messageKey.getToAccount());
            map.putLong(7, messageKey.getTime());
            map.putLong(12, messageKey.getServerId());
            map.putString(11, messageKey.getUuid());
            pkt.a(map);
        }
        return pkt;
    }

    public final boolean isPersistent() {
        return persistent;
    }

    @Override
    public final byte getCommandId() {
        return 23;
    }

    @Override
    public final byte getServiceId() {
        return 2;
    }
}
