/*
 * Callback contract shaped like a single-value observer: onSubscribe with a disposable, then
 * onSuccess or onError.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;

public interface SingleObserverCallback<T> {
    void onSubscribe(@NonNull Disposable d);

    void onSuccess(@NonNull T t);

    void onError(@NonNull Throwable e);
}
