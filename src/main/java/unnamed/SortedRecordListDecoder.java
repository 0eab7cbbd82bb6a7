/*
 * Reads a count and then that many property maps, and sorts them in ascending order of the long at
 * key 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@MarkerAnnotation2(flags = 4, values = "6")
public class SortedRecordListDecoder extends Message2 {
    private List<SparseValueMap> records;

    private static int compareByTimestamp(final SparseValueMap a, final SparseValueMap b) {
        long ta = a.getLong(0);
        long tb = b.getLong(0);
        // Returns -1, 0 or 1; Collections.sort is stable, so records with equal keys keep their
        // read order.
        return ta == tb ? 0 : (ta - tb > 0 ? 1 : -1);
    }

    public final List<SparseValueMap> getRecords() {
        return records;
    }

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        int count = PacketCodec.readInt(buffer);
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        records = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            records.add(PacketCodec.readProperty(buffer));
        }
        Collections.sort(records, SortedRecordListDecoder::compareByTimestamp);
        return null;
    }

}
