package unnamed;

import io.reactivex.CompletableObserver;

/**
 * 被观察者
 */
public interface Subscriber {
    /**
     * Attaches the observer, which must not be null.
     */
    void subscribe(@NotNull CompletableObserver observer);
}
