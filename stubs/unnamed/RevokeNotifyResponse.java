// Stand-in for unnamed.RevokeNotifyResponse of the customer-service (Qiyu) SDK, which no registry serves:
// the notice of a message revoked.
package unnamed;

public class RevokeNotifyResponse extends Message2 {
    private SparseValueMap content;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        content = PacketCodec.readProperty(buffer);
        return null;
    }

    public SparseValueMap getContent() {
        return content;
    }
}
