/*
 * Request for service 8, command 11. It carries a token and a timestamp that callers set before
 * packRequest writes them. An unset token stays null and an unset timestamp stays 0.
 */
package unnamed;

public final class SessionPacket extends BasePacket {

    private String token;
    private long timestamp;

    public final void setToken(String token) {
        this.token = token;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packer = new com.qiyukf.nimlib.push.packet.c.a();
        // The write order sets the packed layout: first the token string, then the timestamp.
        packer.b(this.token);
        packer.a(this.timestamp);
        return packer;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final byte getServiceId() {
        return 8;
    }

    @Override
    public final byte getCommandId() {
        return 11;
    }
}
