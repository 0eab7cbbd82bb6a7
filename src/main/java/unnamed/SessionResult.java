/*
 * Response message decoded from a packet buffer. decode reads a property map and then a long
 * timestamp, in that order, and returns null. The getters expose both values afterwards.
 */
package unnamed;

@MarkerAnnotation2(flags = 3, values = "109")
public class SessionResult extends Message2 {

    private SparseValueMap result;
    private long timestamp;

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        result = PacketCodec.readProperty(buffer);
        timestamp = buffer.readLong();
        return null;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final SparseValueMap getResult() {
        return result;
    }
}
