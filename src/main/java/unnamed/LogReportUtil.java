/*
 * Wraps manual log uploading behind a ten-minute limit and forwards a per-line log callback to
 * DebugLog. forcedLogReport initializes LogReportManager on every call, then uploads only if at
 * least 600 seconds of elapsed realtime have passed since the last accepted call.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * @Description: 日志上报工具
 */
public class LogReportUtil {

    public static long lastReportTime = 0;

    /**
     * 手动日志上报
     *
     * @return true为成功
     */
    public static boolean forcedLogReport(Context context) {
        try {
            LogReportManager.getInstance().init(context);
            // Seconds since boot, e.g. last 1000 and now 1500 gives 500, below 600, so the call
            // returns false.
            long thisCheckT = SystemClock.elapsedRealtime() / 1000;
            // 两次上报间隔时间 10分钟
            if (thisCheckT - lastReportTime < (10 * 60)) {
                return false;
            }
            // The time is saved before uploading, so an upload that throws still blocks another
            // attempt for ten minutes.
            lastReportTime = thisCheckT;
            LogUploader.upload(context);
            return true;
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return false;
    }

    /**
     * 设置默认行打印回调
     *
     * @param callback ：回调
     */
    public static void setupLogCallback(LogLineListener callback) {
        DebugLog.setCallback(callback);
    }

    /**
     * 默认行打印接口
     */
    public interface LogLineListener {
        /**
         * 默认行打印回调
         *
         * @param line ：日志内容
         */
        void onLogLine(String line);
    }
}
