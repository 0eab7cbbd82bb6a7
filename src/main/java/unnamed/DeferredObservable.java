package unnamed;

import io.reactivex.Observable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

/**
 * Calls the specified Callable for each individual Observer and
 * subscribes the Observer to the source it returns.
 * @param <T> the value type
 */
public final class DeferredObservable<T> extends io.reactivex.Observable<T> {
    public final Callable<? extends Observable<? extends T>> supplier;

    public DeferredObservable(Callable<? extends Observable<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(io.reactivex.Observer<? super T> observer) {
        Observable<? extends T> next;

        try {
            // supplier is called once per subscriber, so each observer gets its own source.
            next = io.reactivex.internal.functions.ObjectHelper.requireNonNull(supplier.call(), "null ObservableSource supplied");
        } catch (Throwable t) {
            // Fatal errors are rethrown. Others, including a null source, reach observer.onError
            // after an empty onSubscribe.
            Exceptions.throwIfFatal(t);
            EmptyDisposable.error(t, observer);
            return;
        }

        next.subscribe(observer);
    }
}
