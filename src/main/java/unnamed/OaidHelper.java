package unnamed;

import android.content.Context;

/**
 * OAID 接口
 */
public class OaidHelper {

    /**
     * 获取OAID
     *
     * @param context 安卓上下文
     * @return OAID，返回值有可能为空
     */
    public static String getOaid(Context context) {
        // Each method looks up the client through getInstance(context) on every call and returns
        // its result unchanged. Nothing is cached here.
        return IdentifierIdClient.getInstance(context).getOaid();
    }

    /**
     * 获取VAID
     *
     * @param context 安卓上下文
     * @return VAID
     */
    public static String getVaid(Context context) {
        return IdentifierIdClient.getInstance(context).getVaid();
    }

    /**
     * 获取VAID
     *
     * @param context     安卓上下文
     * @param targetAppId 目标App的packageName
     * @return VAID
     */
    public static String getVaidFor(Context context, String targetAppId) {
        return IdentifierIdClient.getInstance(context).getVaidFor(targetAppId);
    }

    /**
     * getAaid
     *
     * @param context 安卓上下文
     * @param appid   应用包名
     * @return AAID
     */
    public static String getAaid(Context context, String appid) {
        return IdentifierIdClient.getInstance(context).getAaid(appid);
    }

    /**
     * 返回是否支持 OAID
     *
     * @param context 安卓上下文
     * @return boolean 是否支持
     */
    public static boolean isSupported(Context context) {
        // OaidProviderImpl checks this before calling getOaid and returns null when it is false.
        return IdentifierIdClient.getInstance(context).isSupported();
    }
}
