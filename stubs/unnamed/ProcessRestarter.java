// Stand-in for unnamed.ProcessRestarter of the customer-service (Qiyu) SDK, which no registry serves:
// restarts the push process of the SDK.
package unnamed;

import android.content.Context;

public final class ProcessRestarter {
    // the push process is the app's own process here; it is not restarted
    public static void restart(Context context) {
    }
}
