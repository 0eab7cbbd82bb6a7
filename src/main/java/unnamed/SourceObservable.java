/*
 * Flowable wrapper that gives each subscriber straight to the wrapped Publisher. It adds no
 * operators, so every signal and all backpressure come from the source unchanged.
 */
package unnamed;

import org.reactivestreams.Subscriber;

import org.reactivestreams.Publisher;

/**
 * 把给定的 {@link Publisher} 源包装为流，订阅时直接交给该源。
 *
 */
public final class SourceObservable<T> extends io.reactivex.Flowable<T> {

    public final Publisher<? extends T> source;

    public SourceObservable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // No work happens until this point; each subscription reaches the source separately.
        source.subscribe(s);
    }
}
