package unnamed;

public final class TransformingObservable extends Completable {
    public final CompletableSource source;
    public final io.reactivex.b transformer;

    public TransformingObservable(CompletableSource source, io.reactivex.b transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        try {
            CompletableObserver apply = this.transformer.apply(observer);
            this.source.subscribe(apply);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter.onError(t);
        }
    }
}
