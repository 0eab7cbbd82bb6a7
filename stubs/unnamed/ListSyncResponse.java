// Stand-in for unnamed.ListSyncResponse of the customer-service (Qiyu) SDK, which no registry serves:
// a list synced at login with its time tag.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListSyncResponse extends Message2 {
    private List<SparseValueMap> items;
    private long timetag;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        int count = PacketCodec.readInt(buffer);
        items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(PacketCodec.readProperty(buffer));
        }
        timetag = buffer.readLong();
        return null;
    }

    public List<SparseValueMap> getItems() {
        return items;
    }

    public long getTimetag() {
        return timetag;
    }
}
