/*
 * Request packet with fixed service and command ids, carrying a session id and a list of target
 * strings.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.c.a;

import java.util.List;

public final class SessionSyncPacket extends BasePacket {

    private String sessionId;
    private List<String> targets;

    public SessionSyncPacket(String sessionId, List<String> targets) {
        this.sessionId = sessionId;
        this.targets = targets;
    }

    @Override
    public final byte getServiceId() {
        return 8;
    }

    @Override
    public final byte getCommandId() {
        return 33;
    }

    /**
     * The body holds the session id first, then the target list written by PacketCodec.
     */
    @Override
    public final a packRequest() {
        a packet = new a();
        packet.b(sessionId);
        PacketCodec.writeStringList(packet, targets);
        return packet;
    }

    public final String getSessionId() {
        return sessionId;
    }
}
