/*
 * Base for RxJava operators that sit between an upstream Subscription and a downstream subscriber
 * while also serving as the downstream's queue-fusion partner. onSubscribe stores the upstream,
 * keeps it as a QueueSubscription when it is one, then subscribes downstream. request, cancel,
 * clear and isEmpty forward upstream, and the done flag limits terminal signals to one.
 */
package unnamed;

import org.reactivestreams.Subscription;

import io.reactivex.internal.fuseable.QueueSubscription;

import io.reactivex.internal.fuseable.QueueFuseable;

import io.reactivex.FlowableSubscriber;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BasicFuseableSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    public final FlowableSubscriber<? super R> downstream;
    public Subscription subscription;
    public boolean done;
    public QueueSubscription<T> queueSubscription;
    public int sourceMode;

    public BasicFuseableSubscriber(FlowableSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    public void afterSubscribe() {

    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void cancel() {
        subscription.cancel();
    }

    @Override
    public void clear() {
        queueSubscription.clear();
    }

    /**
     * Fatal errors such as VirtualMachineError are rethrown at once by throwIfFatal; others cancel
     * the upstream first so no more items arrive, then go through onError and its done check.
     */
    public final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        subscription.cancel();
        onError(t);
    }

    public final int establishFusion(int mode) {
        QueueFuseable qs = this.queueSubscription;
        // Bit 4 is QueueFuseable.BOUNDARY, and when the caller needs a thread boundary fusion is
        // refused. E.g. mode 3 (ANY) is passed upstream, while mode 5 returns 0 without asking it;
        // sourceMode changes only when upstream accepts.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        // After termination a late error goes to RxJavaPlugins, so downstream sees at most one
        // terminal signal.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Subscription s) {
        // validate rejects a second subscription by cancelling the new one, so these fields are
        // set only once.
        if (SubscriptionHelper.validate(this.subscription, s)) {
            this.subscription = s;
            if (s instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription<T>) s;
            }
            if (shouldSubscribeDownstream()) {
                downstream.onSubscribe(this);
                afterSubscribe();
            }
        }
    }

    public boolean shouldSubscribeDownstream() {
        return true;
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }
}
