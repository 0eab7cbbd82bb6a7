package unnamed;

import java.util.ArrayList;
import java.util.List;

@PacketType(service = 23, command = "2")
public class ResponseList extends Message2 {
    private List<SparseValueMap> items;

    /**
     * Reads a count, then that many items in sequence. Always returns null.
     */
    @Override // unnamed.Message2
    public final PacketBuffer read(PacketBuffer buffer) throws Exception {
        int count = PacketCodec.readCount(buffer);
        this.items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            this.items.add(PacketCodec.readItem(buffer));
        }
        return null;
    }

    /**
     * Null until read has run. Returns the stored list itself.
     */
    public final List<SparseValueMap> getItems() {
        return this.items;
    }
}
