package unnamed;

import com.google.android.gms.common.api.Releasable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

@DocumentedMarker
public abstract class BaseDataResult implements ResultWithStatus, Releasable {

    @DocumentedMarker
    public BaseDataResult(@NonNull DataHolder holder) {
        // The status comes from the holder's own status code, so both describe the same result.
        this(holder, new Status(holder.getStatusCode()));
    }

    @DocumentedMarker
    @NonNull
    public final Status status;

    @DocumentedMarker
    @NonNull
    public final DataHolder dataHolder;

    @DocumentedMarker
    @Override
    @NonNull
    public Status getStatus() {
        return this.status;
    }

    /**
     * Closes the holder. Its data should not be read after release.
     */
    @DocumentedMarker
    @Override
    public void release() {
        DataHolder dataHolder = this.dataHolder;
        if (dataHolder != null) {
            dataHolder.close();
        }

    }

    @DocumentedMarker
    public BaseDataResult(@NonNull DataHolder dataHolder, @NonNull Status status) {
        this.status = status;
        this.dataHolder = dataHolder;
    }

}
