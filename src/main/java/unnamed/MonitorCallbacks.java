/*
 * Three callbacks over string-keyed maps: two return string maps, and one returns nothing.
 */
package unnamed;

import java.util.Map;

public interface MonitorCallbacks {

    Map<String,String> onCatch();

    Map<String,String> onListener(Map<String,Object> eventInfo);

    void onWatch(Map<String,Object> eventInfo);

}
