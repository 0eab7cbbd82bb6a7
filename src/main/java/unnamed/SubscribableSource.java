/*
 * Source whose subscribe method registers a SingleObserverCallback to receive T values.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface SubscribableSource<T> {
    void subscribe(@NonNull SingleObserverCallback<? super T> singleObserver);
}
