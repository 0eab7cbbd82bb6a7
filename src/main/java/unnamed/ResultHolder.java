/*
 * Decodes one property from an incoming packet into a SparseValueMap that getResult returns;
 * decode itself always returns null.
 */
package unnamed;

@MarkerAnnotation2(flags = 7, values = "17")
public class ResultHolder extends Message2 {

    private SparseValueMap sink;

    @Override
    public final PacketBuffer decode(PacketBuffer in) throws Exception {
        sink = PacketCodec.readProperty(in);
        return null;
    }

    public final SparseValueMap getResult() {
        return sink;
    }
}
