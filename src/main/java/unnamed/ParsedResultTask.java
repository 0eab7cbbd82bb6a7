/*
 * Decodes a message whose body is one property map, read through PacketCodec.readProperty into
 * parsedResult.
 */
package unnamed;

@MarkerAnnotation2(flags = 6, values = "26")
public class ParsedResultTask extends Message2 {

    public final SparseValueMap getParsedResult() {
        return parsedResult;
    }

    public SparseValueMap parsedResult;

    /**
     * Returns null, and parsedResult stays null until this runs.
     */
    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        parsedResult = PacketCodec.readProperty(buffer);
        return null;
    }
}
