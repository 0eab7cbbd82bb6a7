// Stand-in for unnamed.SdkState of the customer-service (Qiyu) SDK, which no registry serves:
// the state of the SDK at a moment.
package unnamed;

public final class SdkState {
    // the server time now, stamped on what is published
    public static long current() {
        return ServerClock.now();
    }
}
