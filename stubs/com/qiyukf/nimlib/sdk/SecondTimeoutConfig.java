// Stand-in for com.qiyukf.nimlib.sdk.SecondTimeoutConfig of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk;

import org.json.JSONObject;

public class SecondTimeoutConfig {
    public long sendMessageSecondTimeout;

    // Kept as given: the stand-in reads none of its keys.
    private JSONObject json = new JSONObject();

    public static SecondTimeoutConfig fromJson(JSONObject json) {
        SecondTimeoutConfig config = new SecondTimeoutConfig();
        if (json != null) {
            config.json = json;
        }
        return config;
    }

    public JSONObject toJson() {
        return json;
    }
}
