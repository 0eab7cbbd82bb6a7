// Stand-in for the vendor's logger library (com.galvilio.logger, not served): entries at or above
// the level given to Init go to logcat; the log directories are only created by the caller.
package com.galvilio.logger;

import android.util.Log;

public class ICLogger {

    private static ICLogLevel minLevel = ICLogLevel.kLogLevelInfo;

    public static void Init(String logDir, String cacheDir, String prefix, ICLogLevel level, int maxSize, boolean encrypt) {
        minLevel = level;
    }

    public static void Log(String logTag, String tag, String thread, ICLogLevel level, String file, String func, Integer line, String format, Object... args) {
        if (level.ordinal() >= minLevel.ordinal()) {
            Log.println(Log.VERBOSE + level.ordinal(), logTag, "[" + tag + "][" + thread + "] " + file + ":" + line + " " + String.format(format, args));
        }
    }
}
