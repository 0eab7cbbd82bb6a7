/*
 * Decodes a count, then that many property maps, from a PacketBuffer into a list that getItems
 * reads back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation2(flags = 4, values = "21")
public class ItemListReader2 extends Message2 {

    private List<SparseValueMap> items;

    /**
     * 解析方法
     */
    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        int count = PacketCodec.readInt(buffer);
        // A negative count is rejected before any list is built; a count of zero yields an empty
        // list.
        if (count < 0) {
            throw new IllegalArgumentException("Illegal item count: " + count);
        }
        items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(PacketCodec.readProperty(buffer));
        }
        return null;
    }

    public final List<SparseValueMap> getItems() {
        return items;
    }
}
