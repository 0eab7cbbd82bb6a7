package unnamed;

public final class SingleValue<T> extends ChainSource<T> implements CallableSource<T> {
    public final T value;

    public SingleValue(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        // The observer first gets an already disposed handle, then the value at once on the
        // subscribing thread.
        observer.onSubscribe(io.reactivex.disposables.Disposables.disposed());
        observer.onSuccess(this.value);
    }
}
