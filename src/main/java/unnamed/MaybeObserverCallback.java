package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Receives at most one value, or completion without a value, or an error.
 */
public interface MaybeObserverCallback<T> {
    void onSubscribe(@NotNull Disposable d);

    void onSuccess(@NotNull T t);

    void onError(@NotNull Throwable e);

    void onComplete();
}
