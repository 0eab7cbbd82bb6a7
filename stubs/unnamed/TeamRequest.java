// Stand-in for unnamed.TeamRequest of the customer-service (Qiyu) SDK, which no registry serves:
// the request that changes the own state in a team.
package unnamed;

public class TeamRequest extends BasePacket {
    private final String account;
    private final boolean token;
    private final boolean enabled;

    public TeamRequest(String account, boolean token, boolean enabled) {
        this.account = account;
        this.token = token;
        this.enabled = enabled;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 21;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a().a(account).a(token).a(enabled);
    }

    // the team id
    public String getAccount() {
        return account;
    }

    public boolean getToken() {
        return token;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
