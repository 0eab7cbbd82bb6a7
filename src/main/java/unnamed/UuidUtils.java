package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class UuidUtils {

    private final UuidParser parser;

    public UuidUtils() {
        parser = new UuidParser();
    }

    /**
     * @param data the data to scan
     * @return see UuidParser.extractUUIDs
     */
    public List<UUID> extractUUIDs(final byte[] data) {
        return parser.extractUUIDs(data);
    }

    /**
     * Convert the uuid array into a set ensuring distinct values
     *
     * @param uuids the input data
     * @return a Set of distinct values, never null
     */
    public @NonNull Set<UUID> toDistinctSet(@Nullable final UUID[] uuids) {
        // A null array gives an empty set instead of throwing.
        UUID[] uuidsOrEmpty = (uuids != null) ? uuids : new UUID[0];

        // Duplicates collapse by UUID equality. The result is a new mutable HashSet with no
        // guaranteed order.
        return new HashSet(Arrays.asList(uuidsOrEmpty));
    }
}
