/*
 * Completion source: subscribe hands it a CompletableObserver to signal.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.CompletableObserver;

/**
 * 被观察者
 */
public interface Subscriber {
    void subscribe(@NonNull CompletableObserver observer);
}
