// Stand-in for unnamed.HandlerUtils of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    private static Handler uiHandler;

    public static synchronized Handler getUiHandler() {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }
}
