// Stands in for RxJava 2's BlockingBaseSubscriber (io.reactivex.internal.subscribers), whose fields are
// package-private: a latch that keeps the value or error its subclasses take.
package unnamed;

import io.reactivex.FlowableSubscriber;
import java.util.concurrent.CountDownLatch;
import org.reactivestreams.Subscription;

public abstract class ValueSubscriber<T> extends CountDownLatch implements FlowableSubscriber<T> {
    protected T value;
    protected Throwable error;
    protected Subscription subscription;

    public ValueSubscriber() {
        super(1);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        subscription = s;
        // Unlike RxJava, requests everything without checking for a repeated subscription or
        // cancellation.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
