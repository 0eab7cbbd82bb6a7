/*
 * Immutable holder that copies six components out of a DetectorBuilder once, at construction, and
 * exposes each through a nullable getter. The builder's static accessors are the only source of
 * the values, and the ConstructorMarker parameter is never read. Each getter carries an a1
 * annotation with its own distinct zza number. Field names do not always match the accessor that
 * fills them: getIndex returns what DetectorBuilder.getSettings supplied, and getSettings returns
 * what getBarcodeType supplied.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.Keep;

import com.google.android.gms.internal.mlkit_vision_barcode.zznc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzne;

@Keep
public final class BarcodeScannerComponents {

  private final ScannerClientInfo config;
  private final zzne settings;
  private final zznc options;
  private final ScanResultHolder client;
  private final BarcodeDetectorHolder index;
  private final Request barcodeFormats;

  /**
   * The pairings cross names, for example client takes getDetector and barcodeFormats takes
   * getClientInfo, and no value is checked for null.
   */
  public BarcodeScannerComponents(DetectorBuilder builder, ConstructorMarker interop) {
    config = DetectorBuilder.getConfig(builder);
    settings = DetectorBuilder.getBarcodeType(builder);
    options = DetectorBuilder.getBarcodeOptions(builder);
    client = DetectorBuilder.getDetector(builder);
    index = DetectorBuilder.getSettings(builder);
    barcodeFormats = DetectorBuilder.getClientInfo(builder);
  }

  @com.google.android.gms.internal.mlkit_vision_barcode.a1(
          zza = 33)
  @Nullable
  public final Request getBarcodeFormats() {
    return barcodeFormats;
  }

  @com.google.android.gms.internal.mlkit_vision_barcode.a1(
          zza = 61)
  @Nullable
  public final zznc getOptions() {
    return options;
  }

  @com.google.android.gms.internal.mlkit_vision_barcode.a1(
          zza = 2)
  @Nullable
  public final zzne getSettings() {
    return settings;
  }

  @com.google.android.gms.internal.mlkit_vision_barcode.a1(
          zza = 7)
  @Nullable
  public final ScanResultHolder getClient() {
    return client;
  }

  @com.google.android.gms.internal.mlkit_vision_barcode.a1(
          zza = 58)
  @Nullable
  public final BarcodeDetectorHolder getIndex() {
    return index;
  }

  @com.google.android.gms.internal.mlkit_vision_barcode.a1(
          zza = 1)
  @Nullable
  public final ScannerClientInfo getConfig() {
    return config;
  }
}
