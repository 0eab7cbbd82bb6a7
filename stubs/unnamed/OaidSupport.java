// Stands in for the OAID (MSA) SDK's support check (not served): no OAID service on this device.
package unnamed;

import android.content.Context;

public final class OaidSupport {
    private OaidSupport() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
