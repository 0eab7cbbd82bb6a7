// Stand-in for unnamed.SendMessageResponse of the customer-service (Qiyu) SDK, which no registry serves:
// the answer to sending a message: the message as stored.
package unnamed;

public class SendMessageResponse extends Message2 {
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
