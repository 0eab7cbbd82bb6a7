// Stand-in for the SDK's device id helper (not served): the Android id from the system settings;
// there is no Google services framework here, so no GSF id (null).
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getGsfId(Context context) {
        return null;
    }
}
