package unnamed;

import io.reactivex.rxjava3.core.Flowable;

/**
 * An interface that allows fusing into a {@link Flowable}.
 * @param <T> the value type
 */
public interface FlowableSource<T> {

    /**
     * Simple fusion to `Flowable` path of Rx
     * @return a fused {@link Flowable}
     */
    @io.reactivex.rxjava3.annotations.NonNull
    Flowable<T> fuseToFlowable();
}
