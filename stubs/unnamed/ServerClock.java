// Stand-in for unnamed.ServerClock of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public final class ServerClock {
    private static long offset;

    // the server's time as far as this client knows it
    public static long now() {
        return System.currentTimeMillis() + offset;
    }
}
