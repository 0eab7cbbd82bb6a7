/*
 * A base class for RxJava 2 observers that sit between an upstream source and a downstream
 * observer and support operator fusion. onSubscribe validates and stores the upstream and keeps it
 * as a QueueDisposable when it is one. It then, if shouldStart allows, hands itself downstream and
 * calls onStart. The done flag lets only the first terminal signal reach downstream. Queue methods
 * delegate to the captured queueSubscription, while offer is unsupported.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public abstract class BasicFuseableObserver<T, R> implements io.reactivex.Observer<T>, io.reactivex.internal.fuseable.QueueDisposable<R> {
    public final io.reactivex.Observer<? super R> downstream;
    public boolean done;
    public io.reactivex.internal.fuseable.QueueDisposable<T> queueSubscription;
    /**
     * Holds the fusion mode upstream accepted, and changes only when requestUpstreamFusion gets a
     * nonzero answer.
     */
    public int sourceMode;
    public Disposable upstream;

    public BasicFuseableObserver(io.reactivex.Observer<? super R> actual) {
        this.downstream = actual;
    }

    public void onStart() {
    }

    public boolean shouldStart() {
        return true;
    }

    public final void fail(Throwable e) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
        // Upstream is disposed first so no more items arrive. onError then sets done and forwards
        // the error.
        this.upstream.dispose();
        onError(e);
    }

    @Override
    public void clear() {
        // The queue methods require queueSubscription, which is set only if upstream was a
        // QueueDisposable.
        this.queueSubscription.clear();
    }

    public final int requestUpstreamFusion(int mode) {
        io.reactivex.internal.fuseable.QueueDisposable<T> qd = this.queueSubscription;
        // Bit 4 is RxJava's BOUNDARY fusion flag, which this class refuses. For example, mode 3 is
        // forwarded upstream, while mode 7 returns 0 at once.
        if (qd == null || (mode & 4) != 0) {
            return 0;
        }
        int requestFusion = qd.requestFusion(mode);
        if (requestFusion != 0) {
            this.sourceMode = requestFusion;
        }
        return requestFusion;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            // An error after termination goes to the global RxJava handler instead of downstream.
            RxJavaPlugins.onError(e);
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate rejects a null Disposable or a second subscription, so upstream is set only
        // once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof io.reactivex.internal.fuseable.QueueDisposable) {
                this.queueSubscription = (io.reactivex.internal.fuseable.QueueDisposable) d;
            }
            if (shouldStart()) {
                // Downstream receives this wrapper, so its dispose and isDisposed calls reach
                // upstream through the methods above.
                this.downstream.onSubscribe(this);
                onStart();
            }
        }
    }

    @Override
    public final boolean offer(R r, R r2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
