package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one upstream plus any added resources and disposes them together.
 */
public abstract class ResourceDisposableObserver<T> implements ObserverCallbacks<T>, DisposableResource {

    private final DisposableList mResources = new DisposableList();

    private final AtomicReference<DisposableResource> mUpstream = new AtomicReference<>();

    public final void add(@NonNullArg DisposableResource resource) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(resource, "resource is null");
        this.mResources.add(resource);
    }

    @Override // unnamed.DisposableResource
    public final void dispose() {
        // Only the call that actually disposes the upstream also disposes the added resources, so
        // repeat calls do nothing.
        if (DisposableHelper.dispose(this.mUpstream)) {
            this.mResources.dispose();
        }
    }

    // Called once, after the upstream has been set.
    public void onStart() {
    }

    @Override // unnamed.ObserverCallbacks
    public final void onSubscribe(@NonNullArg DisposableResource d) {
        // A second upstream is refused, so onStart runs at most once.
        if (UpstreamHelper.setOnce(this.mUpstream, d, getClass())) {
            onStart();
        }
    }

    @Override // unnamed.DisposableResource
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.mUpstream.get());
    }
}
