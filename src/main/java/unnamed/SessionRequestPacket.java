/*
 * Request packet with service id 1 and command id 6 that carries a session id and an optional
 * timestamp. packRequest passes the timeout, then a map holding the timestamp under key 7 and the
 * session id under key 8, to the packer in that order.
 */
package unnamed;

public final class SessionRequestPacket extends BasePacket {

    private String sessionId;
    private long timestamp = 0L;
    private int timeoutSeconds = 30;

    public SessionRequestPacket(String sessionId, long timestamp) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }

    @Override
    public final byte getCommandId() {
        return 6;
    }

    @Override
    public final byte getServiceId() {
        return 1;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a sessionPacker = new com.qiyukf.nimlib.push.packet.c.a();

        SparseValueMap request = new SparseValueMap();
        // A zero or negative timestamp leaves key 7 out of the map.
        if (timestamp > 0) {
            request.putLong(7, timestamp);
        }
        request.putString(8, sessionId);

        sessionPacker.a(timeoutSeconds);
        sessionPacker.a(request);

        return sessionPacker;
    }

    public final String getSessionId() {
        return sessionId;
    }

}
