package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler that creates a new worker for each worker request.
 */
public final class NewThreadScheduler extends io.reactivex.Scheduler {
    private static final String THREAD_NAME = "RxNewThreadScheduler";
    private static final String PRIORITY_PROPERTY = "rx2.newthread-priority";

    private static final RxThreadFactory THREAD_FACTORY;

    public final ThreadFactory threadFactory;

    static {
        // Clamps the system property into 1..10 (MIN to MAX priority). For example, a value of 15
        // gives 10, and an unset property gives NORM_PRIORITY, 5.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger(PRIORITY_PROPERTY, Thread.NORM_PRIORITY).intValue()));

        THREAD_FACTORY = new RxThreadFactory(THREAD_NAME, priority);
    }

    /**
     * Constructs a NewThreadScheduler.
     */
    public NewThreadScheduler() {
        // All default instances share one static factory, so the priority property is read only
        // once, at class load.
        this(THREAD_FACTORY);
    }

    /**
     * Constructs a NewThreadScheduler with the given thread factory.
     *
     * @param threadFactory the thread factory to use
     */
    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @NonNull
    @Override
    public io.reactivex.Scheduler.Worker createWorker() {
        // Each call makes a fresh worker from the factory, so each worker runs on its own new
        // thread.
        return new NewThreadWorker(threadFactory);
    }
}
