package unnamed;

@PacketType(serviceId = 8, commandId = "9")
public class DecodedPacket extends Message2 {

    private SparseValueMap payload;

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        // The map is kept in payload; decode returns null instead of a buffer.
        payload = PacketCodec.readMap(buffer);
        return null;
    }

    public final SparseValueMap getPayload() {
        return payload;
    }

}
