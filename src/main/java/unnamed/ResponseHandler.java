/*
 * Message whose decode reads a property map from the packet buffer into result, which getResult
 * returns; decode itself returns null.
 */
package unnamed;

@MarkerAnnotation2(flags = 6, values = "17")
public class ResponseHandler extends Message2 {

    private SparseValueMap result;

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        result = PacketCodec.readProperty(packetBuffer);
        return null;
    }

    public final SparseValueMap getResult() {
        return this.result;
    }
}
