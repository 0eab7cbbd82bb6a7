package unnamed;

/**
 * Subscribes a wrapped subscriber to the given source.
 *
 * @param <T> the value type
 */
public final class SourceFlowable<T> extends io.reactivex.Flowable<T> {

    public final io.reactivex.CompletableSource source;

    public SourceFlowable(io.reactivex.CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> s) {
        // Each subscriber gets its own wrapper, and source is subscribed once per subscriber.
        DisposableSubscriberWrapper<T> dw = new DisposableSubscriberWrapper<T>(s);
        source.subscribe(dw);
    }
}
