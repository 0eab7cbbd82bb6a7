// Stand-in for unnamed.RateLimiter of the customer-service (Qiyu) SDK, which no registry serves:
// lets an action run at most once an interval.
package unnamed;

import android.os.SystemClock;

public final class RateLimiter {
    private final long intervalMs;
    private long lastTriggered;

    public RateLimiter(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    // whether the interval has passed since the last trigger
    public boolean isReady() {
        return lastTriggered == 0 || SystemClock.elapsedRealtime() - lastTriggered >= intervalMs;
    }

    public void markTriggered() {
        lastTriggered = SystemClock.elapsedRealtime();
    }
}
