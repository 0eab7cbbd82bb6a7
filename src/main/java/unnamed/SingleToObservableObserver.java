/*
 * Wraps each terminal signal as a Notification and passes it to downstream.onSuccess, so an
 * upstream error reaches the downstream as a value and never as onError. It owns the upstream
 * Disposable and forwards dispose and isDisposed to it.
 */
package unnamed;

import io.reactivex.Notification;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Turns success, error and completion signals into notifications delivered to a single observer.
 * @param <T> the value type to be received
 */
@ApiMarker
public final class SingleToObservableObserver<T> implements SingleObserverCallback<T>, io.reactivex.MaybeObserver<T>, CompletableObserver, Disposable {

	public final SingleObserverCallback<? super Notification<T>> downstream;

	/**
	 * Null until onSubscribe accepts a Disposable, so dispose and isDisposed must not run before
	 * then.
	 */
	public Disposable upstream;

	public SingleToObservableObserver(SingleObserverCallback<? super Notification<T>> downstream) {
		this.downstream = downstream;
	}

	@Override
	public void dispose() {
		upstream.dispose();
	}

	@Override
	public boolean isDisposed() {
		return upstream.isDisposed();
	}

	@Override
	public void onComplete() {
		downstream.onSuccess(Notification.createOnComplete());
	}

	@Override
	public void onError(Throwable e) {
		downstream.onSuccess(Notification.createOnError(e));
	}

	@Override
	public void onSubscribe(Disposable d) {
		// validate rejects a null or second Disposable, which then never reaches the downstream.
		if (DisposableHelper.validate(upstream, d)) {
			upstream = d;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onSuccess(T value) {
		downstream.onSuccess(Notification.createOnNext(value));
	}
}
