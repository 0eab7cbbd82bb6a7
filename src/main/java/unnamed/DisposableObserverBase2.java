/*
 * Base for RxJava observers that can also be disposed. It keeps the single upstream Disposable in
 * an AtomicReference. dispose() swaps in the DISPOSED marker, and isDisposed() compares against
 * that marker. Subclasses put their start-up work in onStart(), which runs only when the first
 * subscription is accepted.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserverBase2<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> disposable = new AtomicReference<>();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }

    @Override
    public final boolean isDisposed() {
        // This is also true when dispose() ran before any subscription, because dispose stores
        // DISPOSED into the empty reference.
        return disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // setOnce accepts only the first Disposable. A later one is disposed and reported as a
        // double subscription, so onStart runs at most once.
        if (EndConsumerHelper.setOnce(disposable, d, getClass())) {
            onStart();
        }
    }

    public void onStart() {

    }
}
