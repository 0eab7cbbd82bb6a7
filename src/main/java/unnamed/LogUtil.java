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
}
