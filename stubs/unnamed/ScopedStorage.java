// Stand-in for unnamed.ScopedStorage of the customer-service (Qiyu) SDK, which no registry serves: whether files are reached through
// content URIs (Android 10 and later) rather than paths.
package unnamed;

import android.os.Build;

public final class ScopedStorage {
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
