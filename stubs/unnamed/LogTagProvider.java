// Stand-in for unnamed.LogTagProvider of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public final class LogTagProvider {
    public static String getTag() {
        return "NIM";
    }

    public static boolean isEnabled() {
        return false;
    }
}
