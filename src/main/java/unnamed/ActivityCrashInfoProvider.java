/*
 * Supplies extra data for a caught crash: it reads the last activity and the activity list from
 * the ActivityTracker singleton and returns them under two fixed keys, leaving out any value that
 * is null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ActivityCrashInfoProvider implements CrashExtraProvider {

    public final String controllerKey = "_controller";
    public final String controllersKey = "_controllers";

    @Override
    public Map<String, Object> onCrashCaught(Thread thread, Throwable e) {
        final String lastActivity = ActivityTracker.getInstance().getLastActivity();
        final String activityList = ActivityTracker.getInstance().getActivityList();

        final Map<String, Object> result = new HashMap<>();
        if (lastActivity != null) {
            result.put(controllerKey, lastActivity);
        }
        if (activityList != null) {
            result.put(controllersKey, activityList);
        }
        return result;
    }
}
