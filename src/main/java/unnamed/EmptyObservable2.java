/*
 * Shared observable that, on subscription, only hands the observer an inert disposable and then
 * emits nothing: no item, completion or error.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable2 extends Observable2<Object> {
    public static final Observable2<Object> INSTANCE = new EmptyObservable2();

    private EmptyObservable2() {}

    @Override
    public void subscribeActual(SingleObserverCallback<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
