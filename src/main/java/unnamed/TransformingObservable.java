/*
 * Completable that, for each subscriber, lets the CompletableOperator wrap the downstream observer
 * and subscribes the wrapped observer to the source.
 */
package unnamed;

import io.reactivex.CompletableSource;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Completable;

import io.reactivex.CompletableObserver;

public final class TransformingObservable extends Completable {
    public final CompletableSource source;
    public final io.reactivex.CompletableOperator transformer;

    public TransformingObservable(CompletableSource source, io.reactivex.CompletableOperator transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        try {
            CompletableObserver apply = this.transformer.apply(observer);
            this.source.subscribe(apply);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            // throwIfFatal rethrows fatal errors, and any other failure goes to
            // RxJavaPlugins.onError.
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }
}
