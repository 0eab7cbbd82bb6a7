package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import io.reactivex.functions.Cancellable;

import io.reactivex.disposables.Disposable;

/**
 * Handed to an emitting source. It can attach a Disposable or Cancellable, check whether it is
 * disposed, and signal an error or completion downstream.
 */
public interface DisposableEmitter {
    /**
     * Sets a Disposable on this emitter.
     * @param d the disposable, null is allowed
     */
    void setDisposable(@Nullable Disposable d);

    /**
     * Sets a Cancellable on this emitter.
     * @param c the cancellable resource, null is allowed
     */
    void setCancellable(@Nullable Cancellable c);

    /**
     * @return true if the emitter is disposed
     */
    boolean isDisposed();

    /**
     * Signal a throwable exception to the downstream.
     * @param t the throwable, not null
     */
    void onError(@NonNull Throwable t);

    /**
     * Attempts to signal an exception to the downstream.
     * @param error the exception to deliver
     * @return true if successful
     */
    boolean tryOnError(@NonNull Throwable error);

    /**
     * Signal the completion to the downstream.
     */
    void onComplete();
}
