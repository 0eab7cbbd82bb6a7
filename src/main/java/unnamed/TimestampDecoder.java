/*
 * Reads one long from the packet into timestamp, which getTimestamp exposes; decode returns null
 * after the read.
 */
package unnamed;

@MarkerAnnotation2(flags = 7, values = "23")
public class TimestampDecoder extends Message2 {
    private long timestamp;

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        timestamp = packetBuffer.readLong();
        return null;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
