/*
 * Reads the SSID of the Wi-Fi network the phone is connected to, and falls back to the no_wifi
 * string when there is none to report.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.welvilin.fitness.R;

/**
 * The Wi-Fi the phone is on, which the device is then told to join.
 */
public class WifiAdmin {
    /**
     * The application context, so an instance does not hold on to the activity that made it.
     */
    private final Context context;

    public WifiAdmin(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The SSID without quotes, or the no_wifi text when not on Wi-Fi.
     */
    public String getConnectedWIFI() {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null || !NetworkUtils.isWifi(context) ? null : manager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // Android gives UNKNOWN_SSID when the name can't be read, and that case is treated like
        // having no network.
        if (ssid == null || ssid.isEmpty() || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return context.getString(R.string.no_wifi);
        }
        // Android returns a name that decodes as text inside double quotes, so "\"HomeNet\""
        // becomes HomeNet; an unquoted name is returned as it is.
        return ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid;
    }
}
