/*
 * Supplies device details: a cached singleton, the current locale string, a network-type
 * classification, and a device id that joins IMEI and MEID parts with "|". In the shown code the
 * identifier getters return fixed strings, so getDeviceId and getShortDeviceId give constant
 * results unless overridden.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class DeviceInfo {
    public static final String DEFAULT_MAC = "00:00:00:00:00:00";
    public static DeviceInfo sInstance;

    public DeviceInfo(Context context) {
    }

    public static DeviceInfo getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceInfo(context);
        }
        return sInstance;
    }

    public static String getLocale(Context context) {
        if (context == null) {
            return "";
        }
        // Any failure, such as a null configuration locale, yields "" instead of propagating.
        try {
            return context.getResources().getConfiguration().locale.toString();
        } catch (Throwable unused) {
            return "";
        }
    }

    public static com.alipay.sdk.m.u.g getNetworkType(Context context) {
        try {
            NetworkInfo info = NetworkUtils.getNetworkInfo(context);
            // Types 0 and 1 are ConnectivityManager's mobile and Wi-Fi types. Mobile is refined by
            // subtype, Wi-Fi maps to WIFI, and anything else or no connection maps to NONE.
            if (info != null && info.getType() == 0) {
                return com.alipay.sdk.m.u.g.a(info.getSubtype());
            }
            if (info == null || info.getType() != 1) {
                return com.alipay.sdk.m.u.g.NONE;
            }
            return com.alipay.sdk.m.u.g.WIFI;
        } catch (Exception unused) {
            return com.alipay.sdk.m.u.g.NONE;
        }
    }

    public String getDeviceId() {
        String str = getImei() + "|";
        String meid = getMeid();
        if (TextUtils.isEmpty(meid)) {
            return str + "000000000000000";
        }
        return str + meid;
    }

    public String getImei() {
        return "000000000000000";
    }

    public String getMacAddress() {
        return "00:00:00:00:00:00";
    }

    public String getMeid() {
        return "000000000000000";
    }

    public static String getShortDeviceId(Context context) {
        // substring(0, 8) throws if the id is shorter than eight characters; with the shown
        // getImei, all eight come from the IMEI part.
        return getInstance(context).getDeviceId().substring(0, 8);
    }
}
