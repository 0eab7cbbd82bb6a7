/*
 * A request holding an account, a token and an on/off flag. It reports the constant ids 8 and 25
 * and hands its three values to a new a instance in packRequest. The getters return the values
 * passed to the constructor.
 */
package unnamed;

public final class ClientTokenPacket extends BasePacket {
    private String account;
    private String token;
    private boolean enabled;

    public ClientTokenPacket(String account, String token, boolean enabled) {
        this.account = account;
        this.token = token;
        this.enabled = enabled;
    }

    @Override
    public final byte getServiceId() {
        return 8;
    }

    @Override
    public final byte getCommandId() {
        return 25;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packer = new com.qiyukf.nimlib.push.packet.c.a();
        packer.b(this.account);
        packer.a(this.token);
        // The flag is passed as an int, 1 for true and 0 for false. The order of these three calls
        // fixes the order in which account, token and flag are handed over.
        packer.a(this.enabled ? 1 : 0);
        return packer;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
