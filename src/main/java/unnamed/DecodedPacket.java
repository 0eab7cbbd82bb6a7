/*
 * Incoming message whose decode step reads a property map from the buffer and keeps it, so
 * getPayload can return it afterwards.
 */
package unnamed;

@MarkerAnnotation2(flags = 8, values = "9")
public class DecodedPacket extends Message2 {

    private SparseValueMap payload;

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        payload = PacketCodec.readProperty(buffer);
        return null;
    }

    public final SparseValueMap getPayload() {
        return payload;
    }

}
