/*
 * Adapts a Maybe into this Observable2 type by subscribing each observer to the stored source
 * through a SingleToObservableObserver wrapper.
 */
package unnamed;

import io.reactivex.Notification;

@OperatorMarker
public final class ResultObservable<T> extends Observable2<Notification<T>> {

    public final io.reactivex.Maybe<T> source;

    public ResultObservable(io.reactivex.Maybe<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserverCallback<? super Notification<T>> observer) {
        source.subscribe(new SingleToObservableObserver(observer));
    }

}
