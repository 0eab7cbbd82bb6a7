/*
 * Wraps a source Observable2; on subscription it subscribes the source with the downstream
 * observer wrapped in a SingleToObservableObserver.
 */
package unnamed;

import io.reactivex.Notification;

@Early
public final class ObservableMaterialize<T> extends Observable2<Notification<T>> {
    public final Observable2<T> source;

    public ObservableMaterialize(Observable2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserverCallback<? super Notification<T>> observer) {
        source.subscribe(new SingleToObservableObserver(observer));
    }

}
