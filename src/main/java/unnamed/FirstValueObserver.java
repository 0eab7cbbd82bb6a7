/*
 * Keeps the first onNext value, then disposes upstream and counts down; an error is kept only if
 * no value arrived first.
 */
package unnamed;

public final class FirstValueObserver<T> extends ValueObserver2<T> {
    @Override
    public void onError(Throwable t) {
        if (value == null) {
            error = t;
        }
        countDown();
    }

    @Override
    public void onNext(T t) {
        if (value == null) {
            value = t;
            upstream.dispose();
            countDown();
        }
    }
}
