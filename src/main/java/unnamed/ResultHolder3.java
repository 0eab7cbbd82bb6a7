/*
 * Decodes one property map from the incoming buffer into result and returns null; getResult stays
 * null until decode has run.
 */
package unnamed;

@MarkerAnnotation2(flags = 3, values = "110")
public class ResultHolder3 extends Message2 {
    private SparseValueMap result;
    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        result = PacketCodec.readProperty(buffer);
        return null;
    }

    public final SparseValueMap getResult() {
        return this.result;
    }


}
