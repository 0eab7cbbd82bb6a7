/*
 * A Maybe that calls supplier separately for each subscriber and subscribes that observer to the
 * source it returns. If the supplier throws or returns null, the observer receives an empty
 * disposable and then onError.
 */
package unnamed;

import io.reactivex.MaybeObserver;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

public final class MaybeDefer<T> extends io.reactivex.Maybe<T> {

    public final Callable<? extends io.reactivex.MaybeSource<? extends T>> supplier;

    public MaybeDefer(Callable<? extends io.reactivex.MaybeSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        io.reactivex.MaybeSource<? extends T> source;

        try {
            // A null result becomes a NullPointerException with this message, which the catch
            // below passes to the observer.
            source = ObjectHelper.requireNonNull(supplier.call(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable ex) {
            // Fatal errors are rethrown here instead of reaching the observer.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(observer);
    }
}
