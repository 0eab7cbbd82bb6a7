// Stand-in for ML Kit's builder of ModelDownloadEvent (ML Kit is not served): the values
// ModelDownloadEvent reads from it.
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzlc;
import com.google.android.gms.internal.mlkit_common.zzli;

/**
 * No constructor or setter fills these fields here, so every getter returns null, unlike ML Kit's
 * builder, whose setters supply the values.
 */
public final class ModelDownloadEventBuilder {
    private ModelType modelType;
    private Long durationMs;
    private zzlc status;
    private Long startTimeMs;
    private zzli errorCode;
    private Long endTimeMs;

    public static ModelType getModelType(ModelDownloadEventBuilder builder) {
        return builder.modelType;
    }

    public static Long getDurationMs(ModelDownloadEventBuilder builder) {
        return builder.durationMs;
    }

    public static zzlc getStatus(ModelDownloadEventBuilder builder) {
        return builder.status;
    }

    public static Long getStartTimeMs(ModelDownloadEventBuilder builder) {
        return builder.startTimeMs;
    }

    public static zzli getErrorCode(ModelDownloadEventBuilder builder) {
        return builder.errorCode;
    }

    public static Long getEndTimeMs(ModelDownloadEventBuilder builder) {
        return builder.endTimeMs;
    }
}
