package unnamed;

/**
 * Abstract implementation of {@link TypedCallback} which does not support {@link
 * TypedCallback#offer(Object, Object) offer}.
 */
public abstract class OfferUnsupportedQueue<T> implements io.reactivex.internal.fuseable.QueueDisposable<T> {

    /**
     * Both offer forms are final and always throw, so subclasses cannot enable them.
     */
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T first, T second) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
