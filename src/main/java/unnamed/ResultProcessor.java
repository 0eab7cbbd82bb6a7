/*
 * Decodes a received packet into a SparseValueMap via PacketCodec.readProperty and keeps it for
 * getResult; decode itself returns null rather than a packet.
 */
package unnamed;

@MarkerAnnotation2(flags = 14, values = "1")
public class ResultProcessor extends Message2 {

    private SparseValueMap converted;

    @Override
    public final PacketBuffer decode(PacketBuffer received) throws Exception {
        converted = PacketCodec.readProperty(received);
        return null;
    }

    /**
     * Null until decode has run.
     */
    public final SparseValueMap getResult() {
        return converted;
    }
}
