// Stands in for the app's missing base of request observers (RxJava 2): onStart runs _onStart, each value goes to
// handleResponse, an error's message to handleErrorMessage.
package unnamed;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    public abstract void _onStart();

    public abstract void handleErrorMessage(String str);

    public abstract void handleResponse(T t);

    @Override
    protected void onStart() {
        _onStart();
    }

    @Override
    public void onNext(T t) {
        handleResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        handleErrorMessage(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
