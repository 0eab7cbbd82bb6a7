/*
 * Decodes a response that carries a property map. decode stores the map only when the response
 * code is 808 or the message reports success, and it always returns null.
 */
package unnamed;

@MarkerAnnotation2(flags = 8, values = "13")
public class ProcessingOutputHandler extends Message2 {
    private SparseValueMap sampleBuffer;

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        if (getResponseCode() == 808 || isSuccess()) {
            sampleBuffer = PacketCodec.readProperty(buffer);
        }
        return null;
    }

    public final SparseValueMap getSampleBuffer() {
        return sampleBuffer;
    }

    @Override
    public final boolean canSeek() {
        return true;
    }
}
