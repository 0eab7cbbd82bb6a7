/*
 * Decodes a list: decode reads an int count, then that many properties through
 * PacketCodec.readProperty into a fresh list, and returns null. A count of zero or less gives an
 * empty list, and getItems returns null until decode has run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation2(flags = 6, values = "1")
public class ItemListReader extends Message2 {
    private List<SparseValueMap> items;

    @Override
    public final PacketBuffer decode(PacketBuffer reader) throws Exception {
        this.items = new ArrayList<>();
        int size = reader.readInt();

        for (int i = 0; i < size; ++i) {
            this.items.add(PacketCodec.readProperty(reader));
        }

        return null;
    }

    public final List<SparseValueMap> getItems() {
        return this.items;
    }
}
