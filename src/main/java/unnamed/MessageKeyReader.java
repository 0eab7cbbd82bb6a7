/*
 * Decodes a packet into a MessageKey followed by a session object, each built from one
 * PacketCodec.readProperty read; the read order is fixed, and the getters return null until decode
 * has run.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

@MarkerAnnotation2(flags = 23, values = {"18", "115"})
public class MessageKeyReader extends Message2 {

    private MessageKey messageKey;
    private com.qiyukf.nimlib.session.o session;


    public final MessageKey getMessageKey() {
        return this.messageKey;
    }

    public final com.qiyukf.nimlib.session.o getSession() {
        return this.session;
    }

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        this.messageKey = new MessageKey(PacketCodec.readProperty(packetBuffer));
        this.session = new com.qiyukf.nimlib.session.o(PacketCodec.readProperty(packetBuffer));
        return null;
    }
}
