// Stand-in for unnamed.PayloadPacket2 of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class PayloadPacket2 extends Message2 {
    private SparseValueMap payload;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        payload = PacketCodec.readProperty(buffer);
        return null;
    }

    public SparseValueMap getPayload() {
        return payload;
    }
}
