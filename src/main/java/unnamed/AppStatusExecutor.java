/*
 * Lazily creates one static scheduled thread pool and submits runnables to it. Its threads come
 * from a factory that sets a fixed priority and names each thread with a counter shared by every
 * factory. The pool is static, so poolSize and threadPriority only matter when the first start
 * call builds it.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class AppStatusExecutor {

    public static ScheduledExecutorService executor;

    public static int threadPriority = Thread.MAX_PRIORITY;

    //统计生产了多少线程，为每个线程分配名字
    public static final AtomicInteger threadCounter = new AtomicInteger();

    public Integer poolSize = 4;

    public synchronized void start(Runnable runnable) {
        try {
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(poolSize, new AppStatusThreadFactory(threadPriority));
            }
            executor.submit(runnable);
        } catch (Throwable t) {
            // Any Throwable from creating the pool or submitting is printed and swallowed, so the
            // caller gets no failure signal.
            t.printStackTrace();
        }

    }

    public static class AppStatusThreadFactory implements ThreadFactory {
        public int priority;

        public AppStatusThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            int count = threadCounter.getAndIncrement();
            Thread thread = new Thread(r, "Aliha-AppStatus:" + count);
            thread.setPriority(priority);
            return thread;
        }

    }
}
