/*
 * Decodes a packet into a MessageKey and a session object, each built from one property read off
 * the buffer, and exposes both through getters. Both getters return null before decode runs.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

@MarkerAnnotation2(flags = 23, values = {"20", "117"})
public class MessageKeyPacket extends Message2 {
    private MessageKey messageKey;
    private com.qiyukf.nimlib.session.o session;

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        // The reads are sequential, so the first property must be the message key and the second
        // the session.
        this.messageKey = new MessageKey(PacketCodec.readProperty(packetBuffer));
        this.session = new com.qiyukf.nimlib.session.o(PacketCodec.readProperty(packetBuffer));
        return null;
    }

    public final MessageKey getMessageKey() {
        return this.messageKey;
    }

    public final com.qiyukf.nimlib.session.o getSession() {
        return this.session;
    }
}
