package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Completable;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

public final class RunnableCompletable extends Completable {

	public final Runnable runnable;

	public RunnableCompletable(Runnable runnable) {
		this.runnable = runnable;
	}

	/**
	 * Runs the runnable after onSubscribe. Errors that arrive after disposal go to RxJavaPlugins
	 * instead of the observer.
	 */
	@Override
	public void subscribeActual(CompletableObserver observer) {
		Disposable d = io.reactivex.disposables.Disposables.empty();
		observer.onSubscribe(d);
		try {
			runnable.run();
		} catch (Throwable ex) {
			// Fatal errors are rethrown here and reach neither the observer nor RxJavaPlugins.
			Exceptions.throwIfFatal(ex);
			if (!d.isDisposed()) {
				observer.onError(ex);
			} else {
				RxJavaPlugins.onError(ex);
			}
			return;
		}
		if (!d.isDisposed()) {
			observer.onComplete();
		}
	}
}
