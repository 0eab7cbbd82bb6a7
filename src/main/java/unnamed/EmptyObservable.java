/*
 * RxJava Observable that completes each subscriber at once and emits no items. It is shared as a
 * single INSTANCE.
 */
package unnamed;

import io.reactivex.internal.fuseable.ScalarCallable;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends io.reactivex.Observable<Object> implements ScalarCallable<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(io.reactivex.Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        // Returning null from ScalarCallable tells RxJava operators that this source is empty.
        return null;
    }
}
