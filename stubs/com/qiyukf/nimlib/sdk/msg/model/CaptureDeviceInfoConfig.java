// Stand-in for com.qiyukf.nimlib.sdk.msg.model.CaptureDeviceInfoConfig of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.msg.model;

import org.json.JSONObject;

public class CaptureDeviceInfoConfig {
    private boolean deviceName = true;
    private boolean osVersion = true;
    private boolean model = true;

    public CaptureDeviceInfoConfig() {
    }

    public CaptureDeviceInfoConfig(boolean deviceName, boolean osVersion, boolean model) {
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.model = model;
    }

    // Kept as given: the stand-in reads none of its keys.
    private JSONObject json = new JSONObject();

    public static CaptureDeviceInfoConfig fromJson(JSONObject json) {
        CaptureDeviceInfoConfig config = new CaptureDeviceInfoConfig();
        if (json != null) {
            config.json = json;
        }
        return config;
    }

    public JSONObject toJson() {
        return json;
    }
}
