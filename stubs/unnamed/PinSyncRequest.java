// Stand-in for unnamed.PinSyncRequest of the customer-service (Qiyu) SDK, which no registry serves:
// the request that syncs the pins of a session.
package unnamed;

public class PinSyncRequest extends BasePacket {
    private final String sessionId;
    private final long timetag;

    public PinSyncRequest(String sessionId, long timetag) {
        this.sessionId = sessionId;
        this.timetag = timetag;
    }

    @Override
    public byte getServiceId() {
        return 23;
    }

    @Override
    public byte getCommandId() {
        return 21;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a().a(sessionId).a(timetag);
    }

    public String getSessionId() {
        return sessionId;
    }
}
