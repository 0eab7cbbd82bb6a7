/*
 * Puts a logging step in front of the default uncaught-exception handler that was installed
 * before. Crashes whose stack trace mentions com.qiyukf are logged with the package and thread
 * name, and every crash is then passed to the earlier handler.
 */
package com.qiyukf.unicorn.util;

import android.content.Context;
import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrashHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(CrashHandler.class);

    public static void install(Context context) {
        // The previous handler is captured before it is replaced, so the crash can still be handed
        // on to it.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    String e = Log.getStackTraceString(throwable);
                    // The prefix is matched anywhere in the trace, so crashes that only pass
                    // through this package's frames are logged too.
                    if (e.contains("com.qiyukf")) {
                        CrashHandler.LOGGER.error("************* crash *************\n" + "** Thread: " + context.getPackageName() + "/" + thread.getName() + " **", throwable);
                    }
                } catch (Throwable ignored) {
                    // logging must never stop the crash from reaching the previous handler
                }

                defaultHandler.uncaughtException(thread, throwable);
            }
        });
    }
}
