/*
 * Observer that is also a Disposable. It holds its upstream in an atomic slot set once by
 * onSubscribe, plus extra resources registered through add. Disposing clears the upstream and the
 * resources together.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceDisposableObserver<T> implements io.reactivex.Observer<T>, Disposable {

    private final ListCompositeDisposable mResources = new ListCompositeDisposable();

    private final AtomicReference<Disposable> mUpstream = new AtomicReference<>();

    public final void add(@NonNull Disposable resource) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(resource, "resource is null");
        this.mResources.add(resource);
    }

    @Override // unnamed.DisposableResource
    public final void dispose() {
        // Only the call that actually moves the slot to the disposed state returns true, so the
        // resources are disposed at most once.
        if (DisposableHelper.dispose(this.mUpstream)) {
            this.mResources.dispose();
        }
    }

    // Called once, after the upstream has been set.
    public void onStart() {
    }

    @Override // unnamed.ObserverCallbacks
    public final void onSubscribe(@NonNull Disposable d) {
        // setOnce rejects a second upstream and reports it, so onStart runs only for the first
        // subscription.
        if (EndConsumerHelper.setOnce(this.mUpstream, d, getClass())) {
            onStart();
        }
    }

    @Override // unnamed.DisposableResource
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.mUpstream.get());
    }
}
