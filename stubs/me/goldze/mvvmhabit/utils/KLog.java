// Stand-in for MVVMHabit's KLog: the switch for the framework's debug logging.
package me.goldze.mvvmhabit.utils;

/**
 * Only the switch is kept; MVVMHabit's KLog also has the print methods.
 */
public final class KLog {
    private static boolean showLog;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static boolean isShowLog() {
        return showLog;
    }
}
