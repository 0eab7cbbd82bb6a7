/*
 * decode reads one long from the buffer into value, which getValue exposes, and returns null.
 */
package unnamed;

@MarkerAnnotation2(flags = 23, values = "15")
public class TimestampEvent extends Message2 {
    private long value;

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        this.value = buffer.readLong();
        return null;
    }

    public final long getValue() {
        return this.value;
    }
}
