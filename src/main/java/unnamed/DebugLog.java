/*
 * Static logging helpers: d writes to logcat and forwards each line to one optional listener, and
 * logException logs a throwable at error level.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging of the payment and report helpers.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";
    private static LogReportUtil.LogLineListener callback;

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
        if (callback != null) {
            // The listener gets the tag and message joined by a space; for example, tag Pay and
            // msg start give "Pay start".
            callback.onLogLine(tag + " " + msg);
        }
    }

    // The line callback LogReportUtil sets: it gets every line logged through d().
    public static void setCallback(LogReportUtil.LogLineListener listener) {
        callback = listener;
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "", e);
    }
}
