/*
 * Supplies monitoring callbacks that add only one piece of data. When onCatch runs, it adds the
 * tracked activity list under "_controller_path". The other two callbacks add nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ControllerPathCollector implements MonitorCallbacks {
    @Override
    public void onWatch(Map<String, Object> actionInfoMap) {
    }

    @Override
    public Map<String, String> onCatch() {
        String activityName = ActivityTracker.getInstance().getActivityList();
        Map<String, String> customMap = new HashMap<>();
        try {
            if (activityName != null) {
                customMap.put("_controller_path", activityName);
            } else {
                // A null activity list is recorded as "-", so the key is present on every catch.
                customMap.put("_controller_path", "-");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return customMap;
    }

    @Override
    public Map<String, String> onListener(Map<String, Object> stringObjectMap) {
        return null;
    }
}
