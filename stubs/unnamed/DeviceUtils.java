// Stand-in for unnamed.DeviceUtils of the customer-service (Qiyu) SDK, which no registry serves:
// device facts.
package unnamed;

import android.os.Build;

public final class DeviceUtils {
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
