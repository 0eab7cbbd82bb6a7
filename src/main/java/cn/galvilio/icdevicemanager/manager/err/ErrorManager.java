/*
 * Installs a process-wide default uncaught-exception handler that logs each fatal throwable under
 * the ICDMGR tag and then hands it to the handler that was installed before. Installation happens
 * only on the first shared() call, inside the lock.
 */
package cn.galvilio.icdevicemanager.manager.err;

import cn.galvilio.icdevicemanager.common.Logger2;

import unnamed.CrashHandler;

public class ErrorManager implements CrashHandler {
    private static final Integer lock = 1;
    private static ErrorManager instance = null;
    private static Thread.UncaughtExceptionHandler previousHandler = null;

    public static ErrorManager shared() {
        synchronized (lock) {
            if (instance == null) {
                instance = new ErrorManager();
                // The existing handler is read before this instance replaces it. Reversing the two
                // calls would save this instance as the previous handler.
                previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(instance);
            }
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Logger2.logFatal("ICDMGR", "Fatal Error: " + e.toString());
        // Skipping the call when the saved handler is this instance prevents it from calling
        // itself without end.
        if (previousHandler != null && previousHandler != this) {
            previousHandler.uncaughtException(t, e);
        }
    }

    public static String getErrorStringByCode(ICErrorCode code) {
        return "";
    }

    public static Exception createError(ICErrorCode code) {
        return new Exception();
    }

    public static Exception createCustomError(int code, String msg) {
        return new Exception();
    }

    public static Exception createSystemError(int code, String msg) {
        return new Exception();
    }
}
