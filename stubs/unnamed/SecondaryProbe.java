// Stand-in for unnamed.SecondaryProbe of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.net.InetAddress;

public final class SecondaryProbe extends ConnectivityProbeBase {
    // Times a reachability check of the host; -1 when it fails.
    @Override
    public int measureLatency(String host) {
        long start = System.currentTimeMillis();
        try {
            if (InetAddress.getByName(host).isReachable(1000)) {
                return (int) (System.currentTimeMillis() - start);
            }
        } catch (Exception ignored) {
            // unreachable
        }
        return -1;
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
