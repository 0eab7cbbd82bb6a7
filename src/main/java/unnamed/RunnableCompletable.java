package unnamed;

public final class RunnableCompletable extends Completable {

	public final Runnable runnable;

	public RunnableCompletable(Runnable runnable) {
		this.runnable = runnable;
	}

	/**
	 * Runs the runnable after onSubscribe. Errors that arrive after disposal go to ErrorReporter
	 * instead of the observer.
	 */
	@Override
	public void subscribeActual(CompletableObserver observer) {
		Disposable d = io.reactivex.disposables.a.empty();
		observer.onSubscribe(d);
		try {
			runnable.run();
		} catch (Throwable ex) {
			// Fatal errors are rethrown here and reach neither the observer nor ErrorReporter.
			Exceptions.throwIfFatal(ex);
			if (!d.isDisposed()) {
				observer.onError(ex);
			} else {
				ErrorReporter.onError(ex);
			}
			return;
		}
		if (!d.isDisposed()) {
			observer.onComplete();
		}
	}
}
