// Stand-in for RxAndroidBle 3 (not served): hands an operation's result to its emitter and frees
// the operation queue when the result ends or the emitter is disposed.
package com.polidea.rxandroidble3.internal.util;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.polidea.rxandroidble3.internal.serialization.QueueReleaseInterface;

public class QueueReleasingEmitterWrapper<T> implements Observer<T> {
    private final ObservableEmitter<T> emitter;
    private final QueueReleaseInterface releasable;
    private final AtomicBoolean released = new AtomicBoolean();
    private Disposable upstream;

    public QueueReleasingEmitterWrapper(ObservableEmitter<T> emitter, QueueReleaseInterface releasable) {
        this.emitter = emitter;
        this.releasable = releasable;
        emitter.setCancellable(this::cancel);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
    }

    @Override
    public void onNext(T t) {
        emitter.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        release();
        emitter.tryOnError(e);
    }

    @Override
    public void onComplete() {
        release();
        emitter.onComplete();
    }

    /** Drops the pending result and frees the queue. */
    public void cancel() {
        if (upstream != null) {
            upstream.dispose();
        }
        release();
    }

    private void release() {
        if (released.compareAndSet(false, true)) {
            releasable.release();
        }
    }
}
