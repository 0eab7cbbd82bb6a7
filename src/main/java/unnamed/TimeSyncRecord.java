/*
 * Message whose decode reads one long from the packet into timestamp, which getTimestamp returns.
 */
package unnamed;

@MarkerAnnotation2(flags = 23, values = "17")
public class TimeSyncRecord extends Message2 {
    private long timestamp;

    @Override
    public final PacketBuffer decode(PacketBuffer packet) throws Exception {
        this.timestamp = packet.readLong();
        return null;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
