/*
 * Static logging helper with one tag that writes to Android's log only while debugging is on. It
 * formats a message followed by alternating key and value arguments.
 */
package unnamed;

import android.util.Log;

public class OpenIdLogger {
    public static final String TAG = "OpenId";
    /**
     * Shared flag, off by default; setDebug logs the new value whether the flag is on or off.
     */
    public static boolean debugEnabled;

    public static void setDebug(boolean enabled) {
        Log.d(TAG, "setDebug:" + enabled);
        debugEnabled = enabled;
    }

    public static void debug(String message, Object... args) {
        if (debugEnabled) Log.d(TAG, formatMessage(message, args));
    }

    public static void error(String message, Object... args) {
        if (debugEnabled) Log.e(TAG, formatMessage(message, args));
    }

    public static void info(String message, Object... args) {
        if (debugEnabled) Log.i(TAG, formatMessage(message, args));
    }

    public static void warn(String message, Object... args) {
        if (debugEnabled) {
            Log.w(TAG, formatMessage(message, args));
        }
    }

    public static String formatMessage(String message, Object... args) {
        // When both message and args are null the result is empty; otherwise a null message is
        // printed as "-" inside the brackets.
        if (message == null && args == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("[%s] ", message == null ? "-" : message));
        if (args != null) {
            int argLength = args.length;
            int i;
            // Joins arguments in pairs as key:value with commas, and a leftover last argument is
            // added on its own. With ("a",1,"b") the pair gives "a:1" and a comma, then "b" is
            // added, giving "[m] a:1,b".
            for (i = 0; i + 1 < args.length; i = i + 2) {
                builder.append(formatPair(args[i], args[i + 1]));
                if (i + 1 < argLength - 1) builder.append(",");
            }
            if (i == args.length - 1) builder.append(args[i]);
        }
        return builder.toString();
    }

    public static String formatPair(Object k, Object v) {
        // A null key or value prints as an empty string.
        return String.format("%s:%s", k == null ? "" : k, v == null ? "" : v);
    }
}
