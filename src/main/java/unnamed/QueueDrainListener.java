/*
 * Callbacks through which InnerQueuedObserver instances report items, errors and completion to
 * their parent, plus a drain trigger.
 */
package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface QueueDrainListener<T> {

    void drain();

    void innerNext(InnerQueuedObserver<T> inner, T value);

    void innerError(InnerQueuedObserver<T> inner, Throwable e);

    void innerComplete(InnerQueuedObserver<T> inner);
}
