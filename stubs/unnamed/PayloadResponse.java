// Stand-in for unnamed.PayloadResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class PayloadResponse extends Message2 implements DataMessage {
    private byte[] data;

    // the body is the data, behind its length
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        data = new byte[PacketCodec.readInt(buffer)];
        for (int i = 0; i < data.length; i++) {
            data[i] = buffer.readByte();
        }
        return null;
    }

    @Override
    public byte[] getData() {
        return data;
    }
}
