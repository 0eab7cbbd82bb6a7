/*
 * Immutable holder of seven optional values read once from a DetectorMetadataBuilder: a timestamp,
 * two values of library types, width, height, stride and rotation. The constructor copies each
 * value into a final field through a static accessor on the builder. Each getter returns its field
 * unchanged, so an instance's references never change after construction.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;

public final class DetectorMetadata {
  private final Long timestamp;
  private final zzio modelType;
  private final zzii imageFormat;
  /**
   * Boxed types can hold null, and the getters pass that null through, so callers must check
   * before unboxing.
   */
  private final Integer width;
  private final Integer height;
  private final Integer stride;
  private final Integer rotation;

  /**
   * Reads all seven values in one pass; whatever the builder holds later has no effect on the
   * stored references.
   */
  public DetectorMetadata(DetectorMetadataBuilder builder, ConstructorMarker access) {
    this.timestamp = DetectorMetadataBuilder.timestampOf(builder);
    this.modelType = DetectorMetadataBuilder.modelTypeOf(builder);
    this.imageFormat = DetectorMetadataBuilder.imageFormatOf(builder);
    this.width = DetectorMetadataBuilder.widthOf(builder);
    this.height = DetectorMetadataBuilder.heightOf(builder);
    this.stride = DetectorMetadataBuilder.strideOf(builder);
    this.rotation = DetectorMetadataBuilder.rotationOf(builder);
  }

  @com.google.android.gms.internal.mlkit_vision_common.e(zza = 3)
  @Nullable
  public final zzii getImageFormat() {
    return imageFormat;
  }

  @com.google.android.gms.internal.mlkit_vision_common.e(zza = 2)
  @Nullable
  public final zzio getModelType() {
    return modelType;
  }

  @com.google.android.gms.internal.mlkit_vision_common.e(zza = 4)
  @Nullable
  public final Integer getWidth() {
    return width;
  }

  @com.google.android.gms.internal.mlkit_vision_common.e(zza = 6)
  @Nullable
  public final Integer getStride() {
    return stride;
  }

  @com.google.android.gms.internal.mlkit_vision_common.e(zza = 5)
  @Nullable
  public final Integer getHeight() {
    return height;
  }

  @com.google.android.gms.internal.mlkit_vision_common.e(zza = 7)
  @Nullable
  public final Integer getRotation() {
    return rotation;
  }

  @com.google.android.gms.internal.mlkit_vision_common.e(zza = 1)
  @Nullable
  public final Long getTimestamp() {
    return timestamp;
  }
}
