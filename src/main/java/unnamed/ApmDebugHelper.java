/*
 * Checks once, when the class loads, whether SimpleApmInitiator is on the classpath. Debug toggles
 * are forwarded to it only if it was found.
 */
package unnamed;

import com.taobao.monitor.adapter.SimpleApmInitiator;

public class ApmDebugHelper {
    public static boolean apmAvailable;

    static {
        try {
            Class.forName("com.taobao.monitor.adapter.SimpleApmInitiator");
            apmAvailable = true;
        } catch (ClassNotFoundException e) {
            // 您没有引入TBMonitor SDK！
            apmAvailable = false;
        }
    }

    public static void openDebug(Boolean isDebug) {
        // Returning early keeps the body from touching SimpleApmInitiator, which cannot link when
        // the class is absent.
        if (!apmAvailable) {
            return;
        }
        SimpleApmInitiator.setDebug(isDebug);
    }
}
