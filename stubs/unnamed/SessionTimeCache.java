// Stand-in for unnamed.SessionTimeCache of the customer-service (Qiyu) SDK, which no registry serves:
// the times the sessions were last refreshed.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionTimeCache {
    private static final Map<String, Long> lastTimes = new ConcurrentHashMap<>();

    // the time of the latest user info fetched for a session; 0 when none was
    public static long getLastTime(String sessionId) {
        Long time = sessionId == null ? null : lastTimes.get(sessionId);
        return time == null ? 0 : time;
    }
}
