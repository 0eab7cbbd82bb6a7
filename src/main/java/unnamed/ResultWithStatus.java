package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Status;

/**
 * Implemented by results that report their outcome through a non-null Status.
 */
public interface ResultWithStatus extends com.google.android.gms.common.api.Result {
    /** Returns the {@link Status} of this result. */
    @NonNull
    Status getStatus();
}
