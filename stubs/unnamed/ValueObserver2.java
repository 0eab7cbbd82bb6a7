// Stands in for RxJava 2's BlockingBaseObserver (io.reactivex.internal.observers), whose fields are package-private:
// a latch that keeps the value or error its subclasses take.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.CountDownLatch;

/**
 * Unlike RxJava's BlockingBaseObserver, there is no blockingGet(), so waiting and reading value
 * and error are left to callers.
 */
public abstract class ValueObserver2<T> extends CountDownLatch implements Observer<T>, Disposable {
    protected T value;
    protected Throwable error;
    protected Disposable upstream;
    protected volatile boolean cancelled;

    public ValueObserver2() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void dispose() {
        cancelled = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }
}
