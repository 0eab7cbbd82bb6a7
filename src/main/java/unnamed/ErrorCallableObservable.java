/*
 * Observable that never emits items: on every subscription it asks the supplier for a fresh
 * Throwable and delivers it as the sole terminal signal, so each observer may see a different
 * error instance.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorCallableObservable<T> extends io.reactivex.Observable<T> {

	public final Callable<? extends Throwable> errorSupplier;

	/**
	 * @param errorSupplier the callable instance that will supply the exception for each io.reactivex.Observer.
	 */
	public ErrorCallableObservable(Callable<? extends Throwable> errorSupplier) {
		this.errorSupplier = errorSupplier;
	}

	@Override
	public void subscribeActual(io.reactivex.Observer<? super T> observer) {
		Throwable error;
		try {
			// A null from the supplier makes requireNonNull throw a NullPointerException, which
			// the catch turns into the delivered error.
			error = io.reactivex.internal.functions.ObjectHelper.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
		}
		catch (Throwable t) {
			// Fatal errors are rethrown here rather than sent to the observer; any other throwable
			// from the supplier becomes the error itself.
			Exceptions.throwIfFatal(t);
			error = t;
		}

		// Calls onSubscribe with an empty disposable and then onError, matching the order
		// observers expect.
		EmptyDisposable.error(error, observer);
	}
}
