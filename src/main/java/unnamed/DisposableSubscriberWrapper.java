/*
 * Adapts a Completable's observer calls to a Reactive Streams Subscriber. Completion and errors
 * pass straight to the downstream subscriber. The subscriber receives this object as its
 * Subscription, and cancelling it disposes the upstream Disposable captured in onSubscribe.
 */
package unnamed;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class DisposableSubscriberWrapper<T> implements CompletableObserver, Subscription {
    public final Subscriber<? super T> downstream;
    public Disposable upstream;

    public DisposableSubscriberWrapper(Subscriber<? super T> eventObserver) {
        this.downstream = eventObserver;
    }

    @Override
    public void cancel() {
        // Relies on onSubscribe having stored upstream; a cancel before that would dereference
        // null.
        this.upstream.dispose();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // DisposableHelper.validate only accepts the first non-null disposable; a second one is
        // disposed and reported, so upstream is never replaced.
        if(DisposableHelper.validate(this.upstream, disposable)) {
            // Stored before downstream sees this subscription, so a cancel issued from inside the
            // downstream onSubscribe already has a disposable to dispose.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    // Requests are ignored: a completable source emits no items.
    @Override
    public void request(long n) {
    }
}
