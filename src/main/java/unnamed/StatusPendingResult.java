/*
 * Pending result for a Google Play services call whose result type is Status, tied either to a
 * Looper or to a GoogleApiClient; @Keep stops code shrinking from removing or renaming it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

@Keep
public class StatusPendingResult extends BasePendingResult<Status> {

    @Deprecated
    public StatusPendingResult(@NonNull Looper looper) {
        super(looper);
    }

    @Keep
    public StatusPendingResult(@NonNull GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @NonNull
    @Override
    public final Status createFailedResult(@NonNull Status status) {
        // A Status can stand as a result on its own, so the failure status is returned unchanged
        // rather than wrapped.
        return status;
    }

}
