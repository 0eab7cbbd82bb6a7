/*
 * Message that decodes a timestamp and a counted list of sessions from a PacketBuffer. decode
 * reads a long, then an int count, then that many property maps through PacketCodec.readProperty,
 * and wraps each map in a session object. The getters return the stored fields.
 */
package unnamed;

import java.util.ArrayList;

@MarkerAnnotation2(flags = 23, values = "11")
public class SessionListPacket extends Message2 {
    private ArrayList<com.qiyukf.nimlib.session.a> sessions;
    private long timestamp;

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        PacketBuffer b = packetBuffer;
        // For a null buffer, the list becomes empty and timestamp keeps its previous value, which
        // is 0 on a new instance.
        if (b == null) {
            this.sessions = new ArrayList<>(0);
            return null;
        }
        this.timestamp = b.readLong();
        // If this count is negative, new ArrayList throws IllegalArgumentException.
        int i = b.readInt();
        this.sessions = new ArrayList<>(i);
        for (int i2 = 0; i2 < i; i2++) {
            // Reads from packetBuffer, which is the same object as b, so the read position moves
            // on entry by entry.
            SparseValueMap valueMap = PacketCodec.readProperty(packetBuffer);
            this.sessions.add(new com.qiyukf.nimlib.session.a(valueMap));
        }
        return null;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final ArrayList<com.qiyukf.nimlib.session.a> getSessions() {
        return this.sessions;
    }
}
