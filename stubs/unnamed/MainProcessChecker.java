// Stand-in for unnamed.MainProcessChecker of the customer-service (Qiyu) SDK, which no registry serves:
// tells whether code runs in the main process.
package unnamed;

public final class MainProcessChecker {
    // the SDK runs in the app's one process here
    public static boolean isMainProcess() {
        return true;
    }
}
