// Stand-in for unnamed.TimeSyncListResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

@MarkerAnnotation2(flags = 23, values = {"19", "116"})
public class TimeSyncListResponse extends Message2 {
    private MessageKey messageKey;
    private com.qiyukf.nimlib.session.o session;

    // the key comes before the pin, as in MessageKeyPacket
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        messageKey = new MessageKey(PacketCodec.readProperty(buffer));
        session = new com.qiyukf.nimlib.session.o(PacketCodec.readProperty(buffer));
        return null;
    }

    public MessageKey getMessageKey() {
        return messageKey;
    }

    public com.qiyukf.nimlib.session.o getSession() {
        return session;
    }
}
