// Stand-in for com.qiyukf.nimlib.sdk.mixpush.MixPushConfig of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.mixpush;

import org.json.JSONObject;

public class MixPushConfig {
    // Kept as given: the stand-in reads none of its keys.
    private JSONObject json = new JSONObject();

    public static MixPushConfig fromJson(JSONObject json) {
        MixPushConfig config = new MixPushConfig();
        if (json != null) {
            config.json = json;
        }
        return config;
    }

    public JSONObject toJson() {
        return json;
    }
}
