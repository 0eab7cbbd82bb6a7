// Stands in for the customer-service SDK's read-receipt time cache (not served): the receipt time of each message
// uuid, 0 when none was recorded.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReceiptTimeCache {
    private final Map<String, Long> times = new ConcurrentHashMap<>();

    public static class Holder {
        public static final ReceiptTimeCache INSTANCE = new ReceiptTimeCache();
    }

    public long getReceiptTime(String uuid) {
        Long time = uuid == null ? null : times.get(uuid);
        return time == null ? 0L : time;
    }
}
