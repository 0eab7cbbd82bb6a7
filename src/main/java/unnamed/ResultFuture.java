/*
 * Optional pending result whose subclasses supply a non-null result and report whether it is done.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ResultFuture<R extends ResultWithStatus> extends com.google.android.gms.common.api.OptionalPendingResult<R> {
   @NonNull
   public abstract R get();

   public abstract boolean isDone();
}
