/*
 * Delivers the single value returned by a Callable to a SingleObserverCallback, calling it on the
 * subscribing thread inside subscribeActual.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Observable2<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserverCallback<? super T> singleObserverCallback) {
        Disposable disposable = io.reactivex.disposables.Disposables.empty();
        // The observer receives an empty disposable before the callable runs, so disposing inside
        // onSubscribe skips the call entirely.
        singleObserverCallback.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        T t;
        try {
            t = (T) io.reactivex.internal.functions.ObjectHelper.requireNonNull(this.callable.call(), "The callable returned a null value");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // A non-fatal error, including the NullPointerException for a null result, goes to the
            // observer unless it disposed meanwhile, else to the RxJavaPlugins global handler.
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(th);
            } else {
                singleObserverCallback.onError(th);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            singleObserverCallback.onSuccess(t);
        }
    }
}
