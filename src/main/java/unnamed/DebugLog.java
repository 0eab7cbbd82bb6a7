package unnamed;

import android.util.Log;

/**
 * Debug logging of the payment and report helpers.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "", e);
    }
}
