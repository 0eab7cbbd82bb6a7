package unnamed;

import android.util.Log;

/**
 * HttpDns 日志打印工具类
 */
public final class HttpDnsLogger {

    /**
     * Private, and no method here sets it, so every call below logs nothing.
     */
    private static boolean enabled = false;


    /**
     * info 信息
     *
     * @param msg 信息内容
     */
    public static void info(String msg) {
        if (enabled) {
            Log.i("HttpDns", msg);
        }
    }


    /**
     * error 信息
     *
     * @param msg 信息内容
     */
    public static void error(String msg) {
        if (enabled) {
            Log.e("HttpDns", msg);
        }
    }

    /**
     * debug 日志信息
     *
     * @param msg 信息内容
     */
    public static void debug(String msg) {
        if (enabled) {
            Log.d("HttpDns", msg);
        }
    }
}
