/*
 * Decodes a count followed by that many properties into items. decode always returns null, and
 * getItems is null until decode has run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation2(flags = 23, values = "2")
public class ResponseList extends Message2 {
    private List<SparseValueMap> items;

    @Override // unnamed.Message2
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int count = PacketCodec.readInt(buffer);
        this.items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            this.items.add(PacketCodec.readProperty(buffer));
        }
        return null;
    }

    public final List<SparseValueMap> getItems() {
        return this.items;
    }
}
