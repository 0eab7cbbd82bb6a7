package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Same three methods as RxJava's SingleObserver; arguments are marked non-null.
 */
public interface SingleObserverCallback<T> {
    void onSubscribe(@NotNull Disposable d);

    void onSuccess(@NotNull T t);

    void onError(@NotNull Throwable e);
}
