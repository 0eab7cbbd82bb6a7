// Stand-in for unnamed.SyncRevokeMessageResponse of the customer-service (Qiyu) SDK, which no registry serves:
// the revokes synced at login.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SyncRevokeMessageResponse extends Message2 {
    private long time;
    private List<SparseValueMap> revokeList;
    private byte lastItem;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        time = buffer.readLong();
        int count = PacketCodec.readInt(buffer);
        revokeList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            revokeList.add(PacketCodec.readProperty(buffer));
        }
        lastItem = buffer.readByte();
        return null;
    }

    public long getTime() {
        return time;
    }

    public List<SparseValueMap> getRevokeList() {
        return revokeList;
    }

    public byte getLastItem() {
        return lastItem;
    }
}
