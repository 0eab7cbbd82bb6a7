package unnamed;

@PacketType(type = 7, subType = "23")
public class TimestampDecoder extends Message2 {
    private long timestamp;

    @Override
    public final PacketBuffer unpack(PacketBuffer packetBuffer) throws Exception {
        // Reads one long; no remaining buffer is returned.
        timestamp = packetBuffer.readLong();
        return null;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
