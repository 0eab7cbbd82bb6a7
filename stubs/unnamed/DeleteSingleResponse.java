// Stand-in for unnamed.DeleteSingleResponse of the customer-service (Qiyu) SDK, which no registry serves:
// one message deleted on another device of this account.
package unnamed;

public class DeleteSingleResponse extends Message2 {
    private SparseValueMap message;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        message = PacketCodec.readProperty(buffer);
        return null;
    }

    public SparseValueMap getMessage() {
        return message;
    }
}
