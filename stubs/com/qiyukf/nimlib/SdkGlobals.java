// Stand-in for com.qiyukf.nimlib.SdkGlobals of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib;

import android.content.Context;
import com.qiyukf.nimlib.sdk.NimStrings;
import unnamed.MessageNotifierCallback;
import unnamed.SdkConfig;

public final class SdkGlobals {
    private static Context context;
    private static SdkConfig options = new SdkConfig();
    private static NimStrings strings = new NimStrings();
    private static MessageNotifierCallback ysfNotifierCallback;

    public static void init(Context context, SdkConfig options, MessageNotifierCallback ysfNotifierCallback) {
        SdkGlobals.context = context;
        if (options != null) {
            SdkGlobals.options = options;
        }
        SdkGlobals.ysfNotifierCallback = ysfNotifierCallback;
    }

    public static Context getContext() {
        return context;
    }

    public static SdkConfig getOptions() {
        return options;
    }

    public static NimStrings getStrings() {
        return strings;
    }

    public static MessageNotifierCallback getYsfNotifierCallback() {
        return ysfNotifierCallback;
    }
}
