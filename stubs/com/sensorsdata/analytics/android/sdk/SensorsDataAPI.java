// Stand-in for SensorsData's SensorsDataAPI: keeps the signed-in id; analytics sends nothing here.
package com.sensorsdata.analytics.android.sdk;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private String loginId;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void loginWithKey(String key, String loginId) {
        this.loginId = loginId;
    }

    public void logout() {
        loginId = null;
    }
}
