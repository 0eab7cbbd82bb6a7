// Stand-in for com.qiyukf.unicorn.httpdns.util.NetworkUtil of the customer-service (Qiyu) SDK,
// which no registry serves: the current network type, the key of the HttpDNS domain cache.
package com.qiyukf.unicorn.httpdns.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {
    static Context context;

    private NetworkUtil() {
    }

    /** "wifi", "mobile", "none", or "" before NetworkMonitor has been registered. */
    public static String getNetworkType() {
        if (context == null) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
