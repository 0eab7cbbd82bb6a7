package unnamed;

/**
 * Pushes values of type T to the single observer given at subscription.
 */
public interface SubscribableSource<T> {
    void subscribe(@NotNull SingleObserverCallback<? super T> singleObserver);
}
