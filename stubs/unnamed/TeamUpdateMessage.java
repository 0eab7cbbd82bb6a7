// Stand-in for unnamed.TeamUpdateMessage of the customer-service (Qiyu) SDK, which no registry serves:
// the team settings synced at login.
package unnamed;

public class TeamUpdateMessage extends Message2 {
    private SparseValueMap payload;
    private long timestamp;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        payload = PacketCodec.readProperty(buffer);
        timestamp = buffer.readLong();
        return null;
    }

    public SparseValueMap getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
