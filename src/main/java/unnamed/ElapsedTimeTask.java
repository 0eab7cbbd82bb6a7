/*
 * Decodes a message whose body is one long, read from the packet buffer and exposed through
 * getElapsedTime.
 */
package unnamed;

@MarkerAnnotation2(flags = 6, values = "23")
public class ElapsedTimeTask extends Message2 {

    public final long getElapsedTime() {
        return elapsedTime;
    }

    private long elapsedTime;

    /**
     * Returns null, and getElapsedTime gives 0 until this has run.
     */
    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        elapsedTime = buffer.readLong();
        return null;
    }
}
