/*
 * A message whose decode reads one SparseValueMap from the buffer and keeps it for getResult.
 */
package unnamed;

@MarkerAnnotation2(flags = 14, values = "2")
public class ResultTransformStep extends Message2 {

    /**
     * Null until decode has run.
     */
    private SparseValueMap result;

    public ResultTransformStep() {

    }

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        result = PacketCodec.readProperty(buffer);
        // The value is stored in result; the return value is always null.
        return null;
    }

    public final SparseValueMap getResult() {
        return result;
    }

}
