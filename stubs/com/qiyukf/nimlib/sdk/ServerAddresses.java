// Stand-in for com.qiyukf.nimlib.sdk.ServerAddresses of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk;

import org.json.JSONObject;

public class ServerAddresses {
    // Kept as given: the stand-in reads none of its keys.
    private JSONObject json = new JSONObject();

    public static ServerAddresses fromJson(JSONObject json) {
        ServerAddresses config = new ServerAddresses();
        if (json != null) {
            config.json = json;
        }
        return config;
    }

    public JSONObject toJson() {
        return json;
    }
}
