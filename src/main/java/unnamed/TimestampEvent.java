package unnamed;

@MessageInfo(
        id = 23,
        version = "15"
)
public class TimestampEvent extends Message2 {
    private long value;

    @Override
    public final PacketBuffer handle(PacketBuffer buffer) throws Exception {
        // Stores one long read from the buffer; always returns null.
        this.value = buffer.readLong();
        return null;
    }

    public final long getValue() {
        return this.value;
    }
}
