// Stand-in for ML Kit's builder of DetectorMetadata (ML Kit is not served): the values
// DetectorMetadata reads from it.
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;

public final class DetectorMetadataBuilder {
    private Long timestamp;
    private zzio modelType;
    private zzii imageFormat;
    private Integer width;
    private Integer height;
    private Integer stride;
    private Integer rotation;

    public static Long timestampOf(DetectorMetadataBuilder builder) {
        return builder.timestamp;
    }

    public static zzio modelTypeOf(DetectorMetadataBuilder builder) {
        return builder.modelType;
    }

    public static zzii imageFormatOf(DetectorMetadataBuilder builder) {
        return builder.imageFormat;
    }

    public static Integer widthOf(DetectorMetadataBuilder builder) {
        return builder.width;
    }

    public static Integer heightOf(DetectorMetadataBuilder builder) {
        return builder.height;
    }

    public static Integer strideOf(DetectorMetadataBuilder builder) {
        return builder.stride;
    }

    public static Integer rotationOf(DetectorMetadataBuilder builder) {
        return builder.rotation;
    }
}
