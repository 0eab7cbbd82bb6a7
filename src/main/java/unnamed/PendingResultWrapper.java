/*
 * Lets a PendingResult be used as a ResultFuture. Waiting, cancelling, callbacks and transforms
 * behave as in the wrapped object, and results come back cast to R without a runtime check. Only
 * get adds its own readiness check.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.TransformedResult;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Delegates every call to the wrapped {@link BasePendingResult}.
 *
 * @param <R> the result type
 */
@KeepForSdk
public final class PendingResultWrapper<R extends ResultWithStatus> extends ResultFuture<R> {

  private final BasePendingResult pendingResult;

  public PendingResultWrapper(@NonNull com.google.android.gms.common.api.PendingResult pendingResult) {
    // The argument must be a BasePendingResult at runtime; any other PendingResult throws
    // ClassCastException here.
    this.pendingResult = (BasePendingResult) pendingResult;
  }

  @Override
  public final void addStatusListener(@NonNull com.google.android.gms.common.api.PendingResult.StatusListener statusListener) {
    pendingResult.addStatusListener(statusListener);
  }

  @Override
  @NonNull
  public final R await(long time, @NonNull TimeUnit timeUnit) {
    // The cast to R is unchecked, so a result of another type surfaces as ClassCastException only
    // where the caller uses it.
    return (R) pendingResult.await(time, timeUnit);
  }

  @Override
  @NonNull
  public final R await() {
    return (R) pendingResult.await();
  }

  @Override
  public final void cancel() {
    pendingResult.cancel();
  }

  @Override
  @NonNull
  public final R get() {
    // Refuses to block: if the result is not ready yet, this throws instead of waiting.
    if (!pendingResult.isReady()) {
      throw new IllegalStateException(
        "Result is not available. Check that isDone() returns true before "
          + "calling get().");
    }
    // The result is already ready here, so awaiting with a zero timeout returns it at once.
    return (R) pendingResult.await(0, TimeUnit.MILLISECONDS);
  }

  @Override
  public final boolean isCanceled() {
    return pendingResult.isCanceled();
  }

  @Override
  public final boolean isDone() {
    // Done means the wrapped result is ready; isReady backs both this method and get's check.
    return pendingResult.isReady();
  }

  @Override
  public final void setResultCallback(@NonNull ResultCallback<? super R> resultCallback) {
    pendingResult.setResultCallback(resultCallback);
  }

  @Override
  public final void setResultCallback(@NonNull ResultCallback<? super R> resultCallback,
                                      long time, @NonNull TimeUnit timeUnit) {
    pendingResult.setResultCallback(resultCallback, time, timeUnit);
  }

  @NonNull
  @Override
  public final <S extends Result> TransformedResult<S> then(@NonNull ResultTransform<? super R, ? extends S> transform) {
    return pendingResult.then(transform);
  }

}
