/*
 * Callback that receives one non-null result whose type extends ResultWithStatus.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener<R extends ResultWithStatus> {
    void onResult(@NonNull R result);
}
