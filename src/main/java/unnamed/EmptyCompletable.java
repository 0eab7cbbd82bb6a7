/*
 * A Completable singleton that finishes immediately on every subscription without doing any work.
 */
package unnamed;

import io.reactivex.Completable;

import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends Completable {

    public static final Completable INSTANCE = new EmptyCompletable();

    private EmptyCompletable() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Sends the observer a no-op disposable through onSubscribe, then onComplete, in that
        // order.
        EmptyDisposable.complete(observer);
    }

}
