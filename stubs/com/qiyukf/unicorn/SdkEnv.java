// Stand-in for com.qiyukf.unicorn.SdkEnv of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn;

import android.content.Context;
import com.qiyukf.unicorn.api.YSFOptions;

public final class SdkEnv {
    private static Context context;
    private static String appKey;
    private static YSFOptions options = new YSFOptions();

    public static void init(Context context, String appKey, YSFOptions options) {
        SdkEnv.context = context;
        SdkEnv.appKey = appKey;
        if (options != null) {
            SdkEnv.options = options;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static boolean isInit() {
        return context != null;
    }
}
