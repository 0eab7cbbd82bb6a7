/*
 * A ParallelFlowable operator that applies concatMap on each parallel rail. Each item on a rail is
 * mapped to a Publisher, and those Publishers' outputs are emitted in order within that rail.
 * subscribe wraps each downstream subscriber in a FlowableConcatMap subscriber, then subscribes
 * the wrapped array to the source. The rail count therefore equals the source's parallelism.
 */
package unnamed;

import io.reactivex.parallel.ParallelFlowable;

import io.reactivex.functions.Function;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.util.ErrorMode;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class ParallelConcatMap<T, R> extends ParallelFlowable<R> {
    public final ParallelFlowable<T> source;

    public final Function<? super T, ? extends Publisher<? extends R>> mapper;

    public final int prefetch;

    public final ErrorMode errorMode;

    public ParallelConcatMap(ParallelFlowable<T> source,
                             Function<? super T, ? extends Publisher<? extends R>> mapper, int prefetch, ErrorMode errorMode) {
        this.source = source;
        // mapper and errorMode are checked for null at construction, while source and prefetch are
        // stored without checks.
        this.mapper = ObjectHelper.requireNonNull(mapper, "mapper");
        this.prefetch = prefetch;
        this.errorMode = ObjectHelper.requireNonNull(errorMode, "errorMode");
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }

    @Override
    public void subscribe(Subscriber[] subscribers) {
        // validate returns false when the array length differs from parallelism(), having already
        // signalled an error to the subscribers, so nothing further is done.
        if (!validate(subscribers)) {
            return;
        }
        int n = subscribers.length;
        Subscriber[] parents = new Subscriber[n];

        for (int i = 0; i < n; i++) {
            // parents[i] maps each item from rail i and concatenates the results into
            // subscribers[i], using the given prefetch and error mode.
            parents[i] = FlowableConcatMap.subscribe(subscribers[i], mapper, prefetch, errorMode);
        }

        // Subscribing the source only after every wrapper exists ensures each rail has its concat
        // stage in place before items flow.
        source.subscribe(parents);
    }
}
