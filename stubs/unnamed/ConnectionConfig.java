// Stand-in for RxAndroidBle 3's timeout configuration (not served), under the name its copied
// factories use: how long an operation may take, and the scheduler that times it.
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;

public class ConnectionConfig {
    public final long timeout;
    public final TimeUnit timeoutTimeUnit;
    public final Scheduler timeoutScheduler;

    public ConnectionConfig(long timeout, TimeUnit timeoutTimeUnit, Scheduler timeoutScheduler) {
        this.timeout = timeout;
        this.timeoutTimeUnit = timeoutTimeUnit;
        this.timeoutScheduler = timeoutScheduler;
    }
}
