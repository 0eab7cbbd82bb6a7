// Stand-in for unnamed.RevokeMessageRequest of the customer-service (Qiyu) SDK, which no registry serves:
// the request that revokes a message.
package unnamed;

import com.qiyukf.nimlib.session.IMMessageImpl;

public class RevokeMessageRequest extends BasePacket {
    private final IMMessageImpl message;

    public RevokeMessageRequest(IMMessageImpl message) {
        this.message = message;
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 14;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a().a(message.getUuid());
    }

    public IMMessageImpl getMessage() {
        return message;
    }
}
