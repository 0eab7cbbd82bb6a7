/*
 * Authentication request packet carrying an account and a token; it reports service id 21 and
 * command id 7.
 */
package unnamed;

public final class AuthRequestPacket extends BasePacket {
    private String account;
    private String token;

    public AuthRequestPacket(String account, String token) {
        this.account = account;
        this.token = token;
    }

    @Override
    public final byte getCommandId() {
        return 7;
    }

    @Override
    public final byte getServiceId() {
        return (byte) 21;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        // The account goes under key 1 and the token under key 3, and key 2 is never set.
        SparseValueMap packetParam = new SparseValueMap();
        packetParam.putString(1, this.account);
        packetParam.putString(3, this.token);
        return new com.qiyukf.nimlib.push.packet.c.a().a(packetParam);
    }
}
