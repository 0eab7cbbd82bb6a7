/*
 * Subclass of the Play services PendingResult in which waiting, cancelling, status listeners,
 * result callbacks and then are each declared final, so subclasses cannot replace them. Each of
 * them ends in throw null.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.TransformedResult;

import com.google.android.gms.common.api.PendingResult;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * PendingResult whose operations are all unsupported; every call throws.
 */
@KeepForSdk
public abstract class PendingResultStub<A extends ResultWithStatus, B extends ResultWithStatus> extends PendingResult<B> {

    @Override
    public final void addStatusListener(@NonNull PendingResult.StatusListener statusListener) {
        // throw null compiles because null suits any Throwable type, and at run time it raises
        // NullPointerException.
        throw null;
    }

    @Override
    @NonNull
    public final B await(long time, @NonNull TimeUnit unit) {
        throw null;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        // Even this query throws, so callers cannot check for cancellation.
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super B> callback) {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super B> callback, long duration, @NonNull TimeUnit unit) {
        throw null;
    }

    @Override
    @NonNull
    public final <S extends Result> TransformedResult<S> then(@NonNull ResultTransform<? super B, ? extends S> resultTransform) {
        throw null;
    }

    @Override
    @NonNull
    public final B await() {
        // Both the timed and the untimed await throw at once rather than block.
        throw null;
    }
}
