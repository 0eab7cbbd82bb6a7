// Stand-in for unnamed.BlackListSyncMessage of the customer-service (Qiyu) SDK, which no registry serves:
// the black and mute lists synced at login.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BlackListSyncMessage extends Message2 {
    private List<SparseValueMap> entries;
    private long timestamp;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        int count = PacketCodec.readInt(buffer);
        entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entries.add(PacketCodec.readProperty(buffer));
        }
        timestamp = buffer.readLong();
        return null;
    }

    public List<SparseValueMap> getEntries() {
        return entries;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
