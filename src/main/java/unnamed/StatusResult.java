/*
 * Play services Result that pairs a required Status with a boolean value. Equality and hashing
 * both use the two fields, so results are equal only when the status and the value both match.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Status;

public class StatusResult implements com.google.android.gms.common.api.Result {

    private final Status status;

    private final boolean value;

    @com.google.android.gms.common.annotation.KeepForSdk
    @com.google.android.gms.common.internal.ShowFirstParty
    public StatusResult(@NonNull Status status, boolean value) {
        // Preconditions.checkNotNull throws, with the given message, when status is null, so
        // getStatus never returns null.
        this.status = com.google.android.gms.common.internal.Preconditions.checkNotNull(status, "Status must not be null");
        this.value = value;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // instanceof also accepts subclasses; equals and hashCode are final, so a subclass still
        // compares on status and value alone.
        if (!(obj instanceof StatusResult)) {
            return false;
        }

        StatusResult other = (StatusResult) obj;
        return status.equals(other.status) && value == other.value;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // Standard 17/31 combine: for a true value the result is (17 × 31 + status hash) × 31 + 1.
        result = 31 * result + status.hashCode();
        result = 31 * result + (value ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public Status getStatus() {
        return status;
    }

    public boolean getValue() {
        return value;
    }
}
