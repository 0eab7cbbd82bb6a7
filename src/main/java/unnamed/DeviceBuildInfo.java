/*
 * Static accessors that return the manufacturer, brand and model strings from android.os.Build.
 */
package unnamed;

import android.os.Build;

/**
 * Reads the device's build identity.
 */
public final class DeviceBuildInfo {
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
