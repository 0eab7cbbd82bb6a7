/*
 * Request packet with service id 8 and command id 13 that carries a user id and a session token.
 */
package unnamed;

public final class ImPacket extends BasePacket {

    private String sessionToken;
    private String userId;

    public ImPacket(String userId, String sessionToken) {
        this.userId = userId;
        this.sessionToken = sessionToken;
    }

    @Override
    public final byte getCommandId() {
        return (byte) 13;
    }

    @Override
    public final byte getServiceId() {
        return (byte) 8;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        // The user id is handed to the body before the session token.
        com.qiyukf.nimlib.push.packet.c.a body = new com.qiyukf.nimlib.push.packet.c.a();
        body.b(this.userId);
        body.a(this.sessionToken);
        return body;
    }
}
