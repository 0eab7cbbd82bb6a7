/*
 * Holds a retry count and an interval in seconds, with preset instances and a copy constructor;
 * decrementRetries changes the count in place.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy DEFAULT = new RetryPolicy(0, 30);
    public static final RetryPolicy ALTERNATE = new RetryPolicy(2, 15);
    public static final RetryPolicy MINIMAL = new RetryPolicy(0, 10);
    /**
     * NONE is a null reference, so callers must check for null before calling any method on it.
     */
    public static final RetryPolicy NONE = null;

    private int retries;
    private int intervalSeconds;

    private RetryPolicy(int retries, int intervalSeconds) {
        this.retries = retries;
        this.intervalSeconds = intervalSeconds;
    }

    public final int getRetries() {
        return this.retries;
    }

    public final int getIntervalSeconds() {
        return this.intervalSeconds;
    }

    public final int decrementRetries() {
        // Returns the count after decrementing, e.g. 2 becomes 1; from 0 the count goes to -1,
        // since there is no lower bound.
        return --this.retries;
    }

    /**
     * A copy of a preset has its own counter, so decrementing it leaves the shared constant
     * unchanged; passing NONE throws NullPointerException.
     */
    public RetryPolicy(RetryPolicy other) {
        this.retries = other.retries;
        this.intervalSeconds = other.intervalSeconds;
    }
}
