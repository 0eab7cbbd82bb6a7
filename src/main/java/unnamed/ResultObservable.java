package unnamed;

/**
 * Each subscribe call subscribes the source again, wrapping the observer in
 * SingleToObservableObserver.
 */
@OperatorMarker
public final class ResultObservable<T> extends Observable2<Notification2<T>> {

    public final ChainSource<T> source;

    public ResultObservable(ChainSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserverCallback<? super Notification2<T>> observer) {
        source.subscribe(new SingleToObservableObserver(observer));
    }

}
