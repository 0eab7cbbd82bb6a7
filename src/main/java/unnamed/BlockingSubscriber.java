/*
 * Keeps the latest onNext item; on error it clears that item, records the throwable and calls
 * countDown.
 */
package unnamed;

public final class BlockingSubscriber<T> extends ValueSubscriber<T> {

    @Override
    public void onError(Throwable throwable) {
        value = null;
        error = throwable;
        countDown();
    }

    @Override
    public void onNext(T item) {
        value = item;
    }

}
