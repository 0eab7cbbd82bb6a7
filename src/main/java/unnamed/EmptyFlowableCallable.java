/*
 * Shared Flowable that completes each subscriber at once without emitting items, and as a
 * ScalarCallable it lets fusing operators see from call() that the source is empty.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class EmptyFlowableCallable extends io.reactivex.Flowable<Object> implements io.reactivex.internal.fuseable.ScalarCallable<Object> {

    public static final io.reactivex.Flowable<Object> INSTANCE = new EmptyFlowableCallable();

    private EmptyFlowableCallable() {
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super Object> s) {
        // Sends onSubscribe with an empty subscription, then onComplete right away.
        EmptySubscription.complete(s);
    }

    /**
     * Always returns null.
     */
    @Override
    public Object call() {
        return null;
    }
}
