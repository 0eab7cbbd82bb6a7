// Stand-in for com.qiyukf.nimlib.f_2 of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib;

import org.json.JSONObject;
import unnamed.SdkConfig;

public final class f_2 {
    private final JSONObject pushOptions;

    private f_2(JSONObject pushOptions) {
        this.pushOptions = pushOptions;
    }

    // The push part of the SDK options; null when there are no options.
    public static f_2 a(SdkConfig options) {
        if (options == null) {
            return null;
        }
        return new f_2(new JSONObject());
    }

    public JSONObject a() {
        return pushOptions;
    }
}
