/*
 * Runnable whose run stores the current wall-clock time in lastRunTime; the start time is taken at
 * construction, and volatile fields make the values visible across threads.
 */
package unnamed;

public class TimedRunnable implements Runnable {

    private volatile long startTime = 0;

    private volatile long lastRunTime = 0;

    private volatile boolean enabled = false;

    public TimedRunnable() {
        startTime = System.currentTimeMillis();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final long getLastRunTime() {
        return lastRunTime;
    }

    @Override
    public void run() {
        lastRunTime = System.currentTimeMillis();
    }
}
