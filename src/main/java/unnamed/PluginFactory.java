/*
 * Turns a Plugin enum constant into a new instance of the NamedTask type for that constant. Every
 * call builds a fresh object, and nothing is cached.
 */
package unnamed;

import android.util.Log;

import com.alibaba.ha.adapter.Plugin;

public class PluginFactory {
    private static final String TAG = "AliHaAdapter";

    public static NamedTask createPlugin(Plugin plugin) {
        NamedTask task = null;

        // Switching on a null plugin throws NullPointerException before any case runs.
        switch (plugin) {

            case ut:
                task = new com.alibaba.ha.adapter.plugin.c();
                break;

            case tlog:
                task = new TLogPlugin();
                break;

            case apm:
                task = new ApmPlugin();
                break;

            case crashreporter:
                task = new com.alibaba.ha.adapter.plugin.a();
                break;

            case networkmonitor:
                task = new NetworkMonitorPlugin();
                break;

            case olympic:
                task = new com.alibaba.ha.adapter.plugin.b();
                break;

            case watch:
                task = new com.alibaba.ha.adapter.plugin.d();
                break;

            // Reached by any constant the switch does not list: a warning is logged and null is
            // returned, so callers must check the result.
            default:
                Log.w(TAG, "plugin not exist! ");
                break;
        }
        return task;
    }
}
