/*
 * Static wrappers over android.util.Log, most of them under the tag "LogUtil". The method picks
 * the level: e logs errors, log with a Throwable logs a warning, notifyLog logs info, and the rest
 * log at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * Error logging for the app's network setup.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String msg, Throwable t) {
        Log.e("LogUtil", msg, t);
    }

    /**
     * The only method here that writes under the caller's own tag.
     */
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg, Throwable t) {
        Log.w("LogUtil", msg, t);
    }

    // Members the customer-service SDK copies call: they log through android.util.Log.
    public static void init(boolean debug, String path, int level, String tag) {
    }

    public static void d(String msg) {
        Log.d("LogUtil", msg);
    }

    public static void notifyLog(String msg) {
        Log.i("LogUtil", msg);
    }

    public static void printLine(String line) {
        Log.d("LogUtil", line);
    }

    /**
     * Prefixes the message with the service and command bytes as signed decimals, for example "1/2
     * " for ids 1 and 2.
     */
    public static void logMessage(byte serviceId, byte commandId, String msg) {
        Log.d("LogUtil", serviceId + "/" + commandId + " " + msg);
    }

    public static void logList(byte serviceId, byte commandId, String name, java.util.List<?> list) {
        Log.d("LogUtil", serviceId + "/" + commandId + " " + name + " = " + list);
    }
}
