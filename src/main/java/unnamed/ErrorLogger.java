/*
 * Sends the throwable and its stack trace to logcat at error level.
 */
package unnamed;

import android.util.Log;

/**
 * Logs exceptions that a task caught and swallowed.
 */
public final class ErrorLogger {
    public static void log(Throwable e) {
        Log.e("ErrorLogger", "", e);
    }
}
