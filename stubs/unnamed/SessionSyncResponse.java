// Stand-in for unnamed.SessionSyncResponse of the customer-service (Qiyu) SDK, which no registry serves:
// the request that removes a stick-top session.
package unnamed;

public class SessionSyncResponse extends BasePacket {
    private final String sessionId;

    public SessionSyncResponse(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public byte getServiceId() {
        return 23;
    }

    @Override
    public byte getCommandId() {
        return 13;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a().a(sessionId);
    }

    public String getSessionId() {
        return sessionId;
    }
}
