// Stand-in for unnamed.UpdateSessionRequest of the customer-service (Qiyu) SDK, which no registry serves:
// the request that updates the pin of a message.
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public class UpdateSessionRequest extends BasePacket {
    private final MessageKey messageKey;
    private final String ext;

    public UpdateSessionRequest(MessageKey messageKey, String ext) {
        this.messageKey = messageKey;
        this.ext = ext;
    }

    @Override
    public byte getServiceId() {
        return 23;
    }

    @Override
    public byte getCommandId() {
        return 16;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a().a(ext == null ? "" : ext);
    }

    public MessageKey getMessageKey() {
        return messageKey;
    }

    public String getExt() {
        return ext;
    }
}
