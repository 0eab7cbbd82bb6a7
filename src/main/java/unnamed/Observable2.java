/*
 * subscribe is final and passes the observer straight through, so subclasses only implement
 * subscribeActual; nothing checks or wraps the observer on the way.
 */
package unnamed;

/**
 * Base of the single-value sources: subscribe hands the observer to subscribeActual.
 */
public abstract class Observable2<T> implements SubscribableSource<T> {
    @Override
    public final void subscribe(SingleObserverCallback<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(SingleObserverCallback<? super T> observer);
}
