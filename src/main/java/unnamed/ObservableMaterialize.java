package unnamed;

@Early
public final class ObservableMaterialize<T> extends Observable2<Notification2<T>> {
    public final Observable2<T> source;

    public ObservableMaterialize(Observable2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserverCallback<? super Notification2<T>> observer) {
        // Every subscription subscribes to the source again, wrapping the observer.
        source.subscribe(new SingleToObservableObserver(observer));
    }

}
