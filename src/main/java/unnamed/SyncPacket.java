/*
 * Decodes a sync message from a PacketBuffer into a header map, a code and a time, and a list of
 * item maps, all exposed through getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation2(flags = 23, values = "1")
public class SyncPacket extends Message2 {

    private SparseValueMap header;

    private int code;

    private long time;

    private List<SparseValueMap> items;

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        // Read order is fixed: header map, body map, item count, then the items; reordering these
        // reads would misread the stream.
        header = PacketCodec.readProperty(buffer);

        SparseValueMap body = PacketCodec.readProperty(buffer);
        // The code comes from body key 1 and the time from key 2.
        code = body.getInt(1);
        time = body.getLong(2);

        int size = PacketCodec.readInt(buffer);
        if (size < 0) {
            throw new IllegalArgumentException("Invalid item count: " + size);
        }
        items = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            items.add(PacketCodec.readProperty(buffer));
        }
        // Results are kept only in the fields; the method always returns null, and the getters
        // return null or zero until decode has run.
        return null;
    }

    public final SparseValueMap getHeaderMap() {
        return header;
    }

    public final int getCode() {
        return code;
    }

    public final long getTime() {
        return time;
    }

    public final List<SparseValueMap> getItems() {
        return items;
    }

}
