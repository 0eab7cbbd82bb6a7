/*
 * Keeps only the first value emitted, cancels the subscription right after storing it and calls
 * countDown; an error is stored only when no value has arrived, otherwise it is passed to
 * RxJavaPlugins.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class FirstValueSubscriber<T> extends ValueSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        if (value == null) {
            error = t;
        } else {
            RxJavaPlugins.onError(t);
        }
        countDown();
    }

    @Override
    public void onNext(T value) {
        if (this.value == null) {
            this.value = value;
            subscription.cancel();
            countDown();
        }
    }
}
