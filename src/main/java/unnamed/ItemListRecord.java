/*
 * Decodes a count, then that many property maps, from a PacketBuffer into ItemRecord entries that
 * getItems returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表
 */
@MarkerAnnotation2(flags = 8, values = "29")
public class ItemListRecord extends Message2 {
    private List<ItemRecord> items;

    @Override
    public final PacketBuffer decode(PacketBuffer packet) throws Exception {
        int size = PacketCodec.readInt(packet);
        // Each decode replaces the previous list; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        this.items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            SparseValueMap valueMap = PacketCodec.readProperty(packet);
            // The long under key 0 becomes a decimal string id.
            ItemRecord itemRecord = new ItemRecord(
                    String.valueOf(valueMap.getLong(0)),
                    valueMap.getString(102),
                    valueMap.getInt(100),
                    valueMap.getInt(101));
            this.items.add(itemRecord);
        }
        return null;
    }

    public final List<ItemRecord> getItems() {
        return items;
    }
}
