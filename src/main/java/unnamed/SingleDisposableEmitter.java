/*
 * Defines an emitter contract for delivering a success value, an error or completion, attaching a
 * Cancellable or Disposable to release, and checking whether it has been disposed.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.functions.Cancellable;

import io.reactivex.disposables.Disposable;

public interface SingleDisposableEmitter<T> {
    boolean isDisposed();

    void onComplete();

    void onError(@NonNull Throwable th);

    void onSuccess(@NonNull T t);

    void setCancellable(@io.reactivex.annotations.Nullable Cancellable cancellable);

    void setDisposable(@io.reactivex.annotations.Nullable Disposable disposable);

    boolean tryOnError(@NonNull Throwable th);
}
