// Stand-in for unnamed.PushSessionCleaner of the customer-service (Qiyu) SDK, which no registry serves:
// clears the state of the push process before it ends.
package unnamed;

public final class PushSessionCleaner {
    public static void clean() {
    }
}
