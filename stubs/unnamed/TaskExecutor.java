// Stand-in for unnamed.TaskExecutor of the customer-service (Qiyu) SDK, which no registry serves:
// runs the HttpDNS jobs off the calling thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
