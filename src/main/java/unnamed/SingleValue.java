/*
 * A Maybe that succeeds at once with a fixed value on each subscription.
 */
package unnamed;

import io.reactivex.internal.fuseable.ScalarCallable;

public final class SingleValue<T> extends io.reactivex.Maybe<T> implements ScalarCallable<T> {
    public final T value;

    public SingleValue(T value) {
        this.value = value;
    }

    /**
     * Lets scalar-aware operators read the value directly without subscribing.
     */
    @Override
    public T call() {
        return this.value;
    }

    @Override
    public void subscribeActual(io.reactivex.MaybeObserver<? super T> observer) {
        // An already-disposed Disposable is given because the value is delivered at once and
        // nothing is left to cancel.
        observer.onSubscribe(io.reactivex.disposables.Disposables.disposed());
        observer.onSuccess(this.value);
    }
}
