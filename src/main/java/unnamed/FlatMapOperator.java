/*
 * Flowable operator that maps each upstream item to an inner Publisher and merges what the inner
 * publishers emit downstream. It hands the work to RxJava's flat-map machinery, using the stored
 * concurrency limit, buffer size and error-delay setting.
 */
package unnamed;

import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.internal.operators.flowable.FlowableScalarXMap;

public final class FlatMapOperator<T, U> extends Flowable<U> {
    public final Publisher<T> source;
    public final Function<? super T, ? extends Publisher<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int bufferSize;

    public FlatMapOperator(Publisher<T> source, Function<? super T, ? extends Publisher<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> subscriber) {
        // Shortcut for a source that holds a single value: the mapper is applied directly and its
        // publisher is subscribed, with no merging subscriber; true means the subscriber is
        // already served.
        if (FlowableScalarXMap.tryScalarXMapSubscribe(this.source, subscriber, this.mapper)) {
            return;
        }
        // General path: a merging subscriber keeps at most maxConcurrency inner sources active and
        // prefetches bufferSize items from each.
        source.subscribe(FlowableFlatMap.subscribe(subscriber, mapper, delayErrors, maxConcurrency, bufferSize));

    }
}
