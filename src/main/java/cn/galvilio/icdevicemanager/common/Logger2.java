/*
 * Sits in front of ICLogger. Init builds the log directories under the app's files dir, stores
 * that path in SDKStorage and starts ICLogger, and every level-specific method funnels into log.
 * log first hands the formatted message to an optional LogHook, then forwards it to ICLogger only
 * when SDKConfig holds a Context, filling in file, method and line from the caller's stack frame.
 * The hook and the tag are static, shared by every caller.
 */
package cn.galvilio.icdevicemanager.common;

import android.content.Context;

import com.galvilio.logger.ICLogLevel;
import com.galvilio.logger.ICLogger;

import java.io.File;

public class Logger2 {
    private static String basePath = File.separator + "galvilio" + File.separator;
    private static String dmLogsDir = File.separator + "dmlogs";
    private static String cacheDir = File.separator + "cache";

    private static LogHook hook = null;
    private static String logTag = "ICDeviceManager";

    /**
     * Must run before messages reach ICLogger's files, and the "log_path" value it stores is what
     * getLogPath returns later.
     */
    public static void Init(Context context) {
        String path = basePath + "icblesdklogcache";
        String logPath = context.getFilesDir() + path;
        SDKStorage.shared().setStringValue("log_path", logPath);
        // From here basePath holds the log directory relative to the files dir, without that
        // prefix.
        basePath = path;

        CommonUtils.mkdirs(logPath + dmLogsDir);
        CommonUtils.mkdirs(logPath + cacheDir);
        ICLogger.Init(logPath + dmLogsDir, logPath + cacheDir, "ICLog", ICLogLevel.kLogLevelInfo, 10366976, false);
    }

    public static LogHook getHook() {
        return hook;
    }

    /**
     * Returns "" while no Context is set, and otherwise the path Init stored under "log_path".
     */
    public static String getLogPath() {

        if (SDKConfig.shared().getContext() == null)
            return "";

        String logPath = "";

        logPath = SDKStorage.shared().getStringValue("log_path");

        return logPath;
    }

    private static void log(String tag, String threadname, ICLogLevel logLevel, String file, String func, Integer line, String format, Object ... args) {

        // The hook runs even before a Context exists, and it gets the fully formatted text rather
        // than the format and its arguments.
        if (hook != null) {
            String log = String.format(format, args);
            hook.onReceiveHookLog("HOOK", tag, threadname, logLevel.ordinal(), file, func, line, log);
        }

        if (SDKConfig.shared().getContext() == null)
            return;

        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

        // Use the caller's position when the stack is deep enough
        if ((sts != null) && (sts.length >= 5)) {

            // Frame 4 is taken as the code that called a public logXxx wrapper, past the
            // stack-walk frames, this method and the wrapper itself.
            StackTraceElement st = sts[4];
            file = st.getFileName();
            if (file == null)
                file = "";
            line = st.getLineNumber();
            func = st.getMethodName();

            // Keeps only the bare source name, so "Foo.java" is logged as "Foo".
            file = file.replace(".java", "");
        }

        ICLogger.Log(logTag, tag, threadname, logLevel, file, func, line, format, args);

    }

    public static void logDebug(String tag, String format, Object ... args) {
        log(tag, Thread.currentThread().getName(), ICLogLevel.kLogLevelDebug, null, null, 0, format, args);
    }

    public static void logError(String tag, String format, Object ... args) {
        log(tag, Thread.currentThread().getName(), ICLogLevel.kLogLevelError, null, null, 0, format, args);
    }

    public static void logFatal(String tag, String format, Object ... args) {
        log(tag, Thread.currentThread().getName(), ICLogLevel.kLogLevelFatal, null, null, 0, format, args);
    }


    public static void logInfo(String tag, String format, Object ... args) {
        log(tag, Thread.currentThread().getName(), ICLogLevel.kLogLevelInfo, null, null, 0, format, args);
    }

    public static void logVerbose(String tag, String format, Object ... args) {
        log(tag, Thread.currentThread().getName(), ICLogLevel.kLogLevelVerbose, null, null, 0, format, args);
    }

    public static void logWarn(String tag, String format, Object ... args) {
        log(tag, Thread.currentThread().getName(), ICLogLevel.kLogLevelWarn, null, null, 0, format, args);
    }

    public static void setHook(LogHook delegate) {
        hook = delegate;
    }


}
