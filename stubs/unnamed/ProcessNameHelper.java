// Stand-in for unnamed.ProcessNameHelper of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import android.app.Application;

public final class ProcessNameHelper {
    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }
}
