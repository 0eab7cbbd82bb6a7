// Stand-in for unnamed.SessionPreferences of the customer-service (Qiyu) SDK, which no registry serves: when each service session was last
// rated (kept in memory; 0 = never).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SessionPreferences {
    private static final Map<String, Long> EVALUATION_TIMES = new HashMap<>();

    public static synchronized long getEvaluationTime(String sessionId) {
        Long time = EVALUATION_TIMES.get(sessionId);
        return time == null ? 0 : time;
    }
}
