/*
 * Pairs a Play services DataHolder with a Status. getStatus reports the outcome, and release
 * closes the holder to free its data. The one-argument constructor takes the status from the
 * holder itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Releasable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class BaseDataResult implements ResultWithStatus, Releasable {

    @KeepForSdk
    public BaseDataResult(@NonNull DataHolder holder) {
        // Wraps the holder's own status code in a new Status, so the status and the data describe
        // one outcome.
        this(holder, new Status(holder.getStatusCode()));
    }

    @KeepForSdk
    @NonNull
    public final Status status;

    @KeepForSdk
    @NonNull
    public final DataHolder dataHolder;

    @KeepForSdk
    @Override
    @NonNull
    public Status getStatus() {
        return this.status;
    }

    @KeepForSdk
    @Override
    public void release() {
        DataHolder dataHolder = this.dataHolder;
        if (dataHolder != null) {
            dataHolder.close();
        }

    }

    @KeepForSdk
    public BaseDataResult(@NonNull DataHolder dataHolder, @NonNull Status status) {
        this.status = status;
        this.dataHolder = dataHolder;
    }

}
