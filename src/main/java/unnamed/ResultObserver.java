/*
 * Callback set that receives non-null values through `onNext`, a non-null `Throwable` through
 * `onError`, and a completion signal through `onComplete`.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultObserver<T> {
   void onNext(@NonNull T t);

   void onError(@NonNull Throwable th);

   void onComplete();
}
