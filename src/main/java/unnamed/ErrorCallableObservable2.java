/*
 * A Maybe that never emits a value: each subscriber gets an already-disposed handle, then an error
 * that the supplier creates for that subscription.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

public final class ErrorCallableObservable2<T> extends io.reactivex.Maybe<T> {
    public final Callable<? extends Throwable> errorSupplier;

    public ErrorCallableObservable2(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(io.reactivex.MaybeObserver<? super T> s) {
        s.onSubscribe(Disposables.disposed());

        Throwable error;

        try {
            // If the supplier returns null, a NullPointerException with this message is signalled
            // in its place.
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            error = ex;
            // Fatal throwables are rethrown here and never reach onError; any other exception from
            // the supplier becomes the signalled error.
            Exceptions.throwIfFatal(ex);
        }

        s.onError(error);
    }
}
