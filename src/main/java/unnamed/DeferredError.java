/*
 * Completable that fails every subscriber. On each subscription it calls the supplier and delivers
 * the resulting throwable through EmptyDisposable.error, which gives the observer a disposable and
 * then calls onError. The supplier is called afresh for each subscriber.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Completable;

import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

/**
 * 每次订阅时从给定的供应者取得错误并发给观察者。
 */
public final class DeferredError extends Completable {

    public final Callable<? extends Throwable> errorSupplier;

    public DeferredError(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Throwable error;
        try {
            // A null result makes requireNonNull throw a NullPointerException with this message,
            // and the catch then delivers that exception instead.
            error = io.reactivex.internal.functions.ObjectHelper.requireNonNull(
                    errorSupplier.call(),
                    "The error returned is null");
        } catch (Throwable ex) {
            error = ex;
            // Fatal errors such as VirtualMachineError are rethrown here rather than being
            // delivered to the observer.
            Exceptions.throwIfFatal(error);
        }
        EmptyDisposable.error(error, observer);
    }
}
