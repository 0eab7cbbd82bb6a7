// Stand-in for unnamed.NotificationAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// the request that updates team properties.
package unnamed;

public class NotificationAttachment extends BasePacket {
    private final SparseValueMap content;

    public NotificationAttachment(SparseValueMap content) {
        this.content = content;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 7;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a().a(content);
    }

    // the team properties the request changes
    public SparseValueMap getContent() {
        return content;
    }
}
