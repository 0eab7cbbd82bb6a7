/*
 * Future extended with addListener, which takes a listener Runnable together with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture<V> extends Future<V> {

  void addListener(Runnable listener, Executor executor);
}
