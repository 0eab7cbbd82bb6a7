/*
 * Immutable record of one model download, holding its type, status, error code, and start, end and
 * duration times. All of these are copied from a ModelDownloadEventBuilder when the event is
 * built. Values are copied as they are, without defaults or checks, so every getter may return
 * null. Each getter carries an annotation numbering it 1 to 6, in the order type, duration,
 * status, start, error, end.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.mlkit_common.zzlc;
import com.google.android.gms.internal.mlkit_common.zzli;

public final class ModelDownloadEvent {
    private final ModelType modelType;
    private final Long durationMs;
    private final zzlc status;
    private final Long startTimeMs;
    private final zzli errorCode;
    private final Long endTimeMs;

    /**
     * Reads each value through the builder's static accessors, so reassigning builder fields later
     * does not change this event. The access argument is never read.
     */
    public ModelDownloadEvent(ModelDownloadEventBuilder downloadEventBuilder, ConstructorMarker access) {
        this.modelType = ModelDownloadEventBuilder.getModelType(downloadEventBuilder);
        this.durationMs = ModelDownloadEventBuilder.getDurationMs(downloadEventBuilder);
        this.status = ModelDownloadEventBuilder.getStatus(downloadEventBuilder);
        this.startTimeMs = ModelDownloadEventBuilder.getStartTimeMs(downloadEventBuilder);
        this.errorCode = ModelDownloadEventBuilder.getErrorCode(downloadEventBuilder);
        this.endTimeMs = ModelDownloadEventBuilder.getEndTimeMs(downloadEventBuilder);
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 3)
    @Nullable
    public final zzlc getStatus() {
        return this.status;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 5)
    @Nullable
    public final zzli getErrorCode() {
        return this.errorCode;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 1)
    @Nullable
    public final ModelType getModelType() {
        return this.modelType;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 6)
    @Nullable
    public final Long getEndTimeMs() {
        return this.endTimeMs;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 4)
    @Nullable
    public final Long getStartTimeMs() {
        return this.startTimeMs;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 2)
    @Nullable
    public final Long getDurationMs() {
        return this.durationMs;
    }
}
