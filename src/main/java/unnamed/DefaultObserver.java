/*
 * Base RxJava observer that keeps its upstream Disposable. onSubscribe stores the Disposable once
 * the validator accepts it and then calls the onSubscribed hook; dispose cancels it later.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public abstract class DefaultObserver<T> implements io.reactivex.Observer<T> {

    /**
     * Null until onSubscribe accepts an upstream.
     */
    private Disposable disposable;

    /**
     * Requires onSubscribe to have run first, because the old disposable is dereferenced. The
     * field is marked DISPOSED before the old one is disposed.
     */
    public final void dispose() {
        Disposable s = disposable;
        disposable = DisposableHelper.DISPOSED;
        s.dispose();
    }

    @Override
    public final void onSubscribe(@NonNull Disposable s) {
        // onSubscribed runs only when the validator accepts the new upstream.
        if (EndConsumerHelper.validate(disposable, s, getClass())) {
            disposable = s;
            onSubscribed();
        }
    }

    /**
     * Empty hook for subclasses; it runs once the upstream is stored.
     */
    public void onSubscribed() {
    }

}
