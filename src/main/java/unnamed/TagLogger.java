/*
 * Thin static wrappers over android.util.Log at info, error and verbose level.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logs under a tag: the other parts are joined with spaces.
 */
public final class TagLogger {
    public static void log(String tag, Object... parts) {
        // Each part is written by its toString, e.g. ("a", 5) logs "a 5".
        Log.i(tag, TextUtils.join(" ", parts));
    }

    public static void logError(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    // Traces the calling method (ProcessFileLock calls it on entry).
    public static void e() {
        // Frame 0 is this method, so frame 1 names its caller.
        Log.v("TagLogger", new Throwable().getStackTrace()[1].getMethodName());
    }
}
