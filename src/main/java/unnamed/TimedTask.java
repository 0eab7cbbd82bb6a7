/*
 * A Runnable ordered by a fixed timestamp, so tasks sort earliest first. It also carries a
 * cancellation flag that cancel sets and isCancelled reads.
 */
package unnamed;

public  abstract class TimedTask implements Comparable, Runnable {

    private long          timestamp;
    private boolean cancelled;

    public TimedTask(long timestamp) {

        this.timestamp = timestamp;
    }
    @Override
    public int compareTo(Object object) {

        // Comparing with anything that is not a TimedTask throws ClassCastException here.
        TimedTask task = (TimedTask)object;

        // Equal timestamps compare as 0, so their relative order is not fixed. Explicit comparison
        // avoids the overflow that subtracting two longs could cause.
        if (timestamp == task.getTimestamp()) {
            return 0;
        }

        return (timestamp > task.getTimestamp()) ? 1 : -1;
    }
    public final long getTimestamp() {

        return this.timestamp;
    }
    public final void cancel() {

        // The flag only records the request; it has no effect unless code reads isCancelled.
        this.cancelled = true;
    }

    public final boolean isCancelled() {

        return this.cancelled;
    }
}
