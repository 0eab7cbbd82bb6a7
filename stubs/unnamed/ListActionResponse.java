// Stand-in for unnamed.ListActionResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListActionResponse extends Message2 {
    private byte action;
    private List<SparseValueMap> items;

    // the action (1 add, 2 remove, 3 update), then the items
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        action = buffer.readByte();
        int count = PacketCodec.readInt(buffer);
        items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(PacketCodec.readProperty(buffer));
        }
        return null;
    }

    public byte getAction() {
        return action;
    }

    public List<SparseValueMap> getItems() {
        return items;
    }
}
