// Stand-in for unnamed.MarkedContentPacket of the customer-service (Qiyu) SDK, which no registry serves:
// the request that mutes or unmutes an account.
package unnamed;

public class MarkedContentPacket extends BasePacket {
    private final String content;
    private final boolean enabled;

    public MarkedContentPacket(String content, boolean enabled) {
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public byte getServiceId() {
        return 3;
    }

    @Override
    public byte getCommandId() {
        return 5;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a().a(content).a(enabled);
    }

    public String getContent() {
        return content;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
