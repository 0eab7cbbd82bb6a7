package unnamed;

/**
 * onError and onSuccess take non-null values. The cancellable and disposable may be null.
 */
public interface SingleDisposableEmitter<T> {
    boolean isDisposed();

    void onComplete();

    void onError(@NotNull Throwable th);

    void onSuccess(@NotNull T t);

    void setCancellable(@PossiblyNull Cancellable cancellable);

    void setDisposable(@PossiblyNull Disposable disposable);

    boolean tryOnError(@NotNull Throwable th);
}
