/*
 * A Message2 subtype whose decode reads a single long from the packet buffer and stores it for
 * getTimestamp.
 */
package unnamed;

@MarkerAnnotation2(flags = 23, values = "4")
public class TimestampCapture extends Message2 {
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
