/*
 * RxJava Flowable subscriber that keeps its Subscription in an atomic reference, so it can be
 * disposed from any thread. onSubscribe stores the subscription at most once and then calls
 * onStart, which by default requests an unbounded stream. Both cancel and dispose swap in the
 * CANCELLED marker, which isDisposed checks for.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber<T> implements io.reactivex.FlowableSubscriber<T>, Disposable {

    public final AtomicReference<Subscription> subscription = new AtomicReference<>();

    public void onStart() {
        // Long.MAX_VALUE means unbounded demand; an override can ask for less and then pull more
        // with requestMore.
        subscription.get().request(Long.MAX_VALUE);
    }

    public final void requestMore(long n) {
        // Call this only after onSubscribe has stored a subscription; before that, get() returns
        // null.
        subscription.get().request(n);
    }

    public final void cancel() {
        dispose();
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // setOnce refuses a second subscription: it cancels the new one and reports the duplicate,
        // so onStart runs at most once.
        if (EndConsumerHelper.setOnce(this.subscription, s, getClass())) {
            onStart();
        }
    }
}
