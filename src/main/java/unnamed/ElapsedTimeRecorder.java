/*
 * Message that decodes one long from the buffer into value, exposed unchanged by getValue.
 */
package unnamed;

@MarkerAnnotation2(flags = 23, values = "3")
public class ElapsedTimeRecorder extends Message2 {
    private long value;
    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        this.value = buffer.readLong();
        return null;
    }

    public final long getValue() {
        return value;
    }

}
