package unnamed;

@MessageType(id = 23, tag = "3")
public class ElapsedTimeRecorder extends Message2 {
    private long value;
    /**
     * Reads a single long into value and returns null, not a buffer.
     */
    @Override
    public final PacketBuffer read(PacketBuffer buffer) throws Exception {
        this.value = buffer.readLong();
        return null;
    }

    public final long getValue() {
        return value;
    }

}
