package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An abstract {@link CompletableObserver} that allows asynchronous cancellation of a subscription.
 * <p>
 * All pre-implemented final methods are thread-safe.
 */
public abstract class DisposableObserverBase implements CompletableObserver, Disposable {

    /**
     * Holds the upstream Disposable. It is set at most once, and DISPOSED marks it as disposed.
     */
    public final AtomicReference<Disposable> observer = new AtomicReference<Disposable>();

    /**
     * Called once the single upstream {@link Disposable} is set via {@link #onSubscribe(Disposable)}.
     */
    public void onStart() {
    }

    @Override
    public final void dispose() {
        // If this runs before onSubscribe, the upstream that arrives later is disposed instead of
        // stored.
        DisposableHelper.dispose(observer);
    }

    @Override
    public final boolean isDisposed() {
        return observer.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // If a Disposable is already set, the new one is rejected and onStart is skipped, so
        // onStart runs at most once.
        if (EndConsumerHelper.setOnce(observer, d, this.getClass())) {
            onStart();
        }
    }
}
