/*
 * Decodes a packet by reading a property map into response, which getResponse returns and which is
 * null before decode runs; decode itself returns null.
 */
package unnamed;

@MarkerAnnotation2(flags = 22, values = "2")
public class ResponseCaptorTask extends Message2 {
    private SparseValueMap response;

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        this.response = PacketCodec.readProperty(packetBuffer);
        return null;
    }

    public final SparseValueMap getResponse() {
        return this.response;
    }
}
