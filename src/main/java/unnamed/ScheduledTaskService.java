/*
 * Runs a task built by a subclass once on the context's scheduled executor. shouldStart may
 * decline, which leaves the service stopped, and repeated start or stop calls do nothing.
 */
package unnamed;

import ch.qos.logback.core.spi.ContextAwareBase;

public abstract class ScheduledTaskService extends ContextAwareBase implements Startable {
    private boolean started;

    @Override
    public final boolean isStarted() {
        return started;
    }

    @Override
    public final void start() {
        if (isStarted()) {
            return;
        }
        if (getContext() == null)
            throw new IllegalStateException("context not set");
        if (shouldStart()) {
            getContext().getScheduledExecutorService().execute(createTask());
            // The flag is set only after execute returns, so a failing execute leaves the service
            // stopped.
            started = true;
        }
    }

    @Override
    public final void stop() {
        if (!isStarted()) {
            return;
        }
        try {
            doStop();
        } catch (RuntimeException e) {
            // An exception from doStop is reported as a status error, and the service is still
            // marked stopped.
            addError("on stop: " + e, e);
        }
        started = false;
    }

    public abstract Runnable createTask();

    public abstract boolean shouldStart();

    public abstract void doStop();
}
