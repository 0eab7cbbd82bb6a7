// Stand-in for SensorsData's SensorsDataAutoTrackHelper: click and tab tracking hooks; analytics records nothing here.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }
}
