/*
 * Holds a message-style configuration made of two strings, two zzdb values, four floats and an
 * int, built once as a shared default whose constructor sets the float and int starting values.
 * The two static setters reject null by calling getClass(), set a bit in zzd and store the value,
 * so zzd records which zzdb field was set explicitly. t answers the runtime's numbered requests
 * with the default, a fresh instance, a builder, a byte or the result of m1.m, and the static
 * block registers the class with its default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class BarcodeDetectorConfig extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1 implements BarcodeOptionsProvider {
  private static final BarcodeDetectorConfig DEFAULT_INSTANCE = new BarcodeDetectorConfig();
  // Field names are resolved by the protobuf runtime through reflection
  private String zze = "";
  private zzdb zzf;
  private String zzg;
  private zzdb zzh;
  private float zzi;
  private float zzj;
  private float zzk;
  private float zzl;
  private int zzm;
  private int zzd;

  /**
   * Both zzdb fields start as the same zzdb.zzb value and zzg starts empty, while zze is already
   * empty from its initializer.
   */
  private BarcodeDetectorConfig() {
    zzdb empty = zzdb.zzb;
    this.zzf = empty;
    this.zzg = "";
    this.zzh = empty;
    this.zzi = 0.25F;
    this.zzj = 0.25F;
    this.zzk = 0.5F;
    this.zzl = 0.85F;
    this.zzm = 1;
  }

  /**
   * value.getClass() throws NullPointerException on null before zzd changes, and bit 2 marks zzf
   * as set, e.g. zzd 0 becomes 2.
   */
  public static void setBoundsPrimary(BarcodeDetectorConfig config, zzdb value) {
    value.getClass();
    config.zzd |= 2;
    config.zzf = value;
  }

  /**
   * Bit 8 marks zzh as set alongside any earlier bits, e.g. zzd 2 becomes 10.
   */
  public static void setBoundsSecondary(BarcodeDetectorConfig config, zzdb value) {
    value.getClass();
    config.zzd |= 8;
    config.zzh = value;
  }

  public static BarcodeDetectorConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.barhopper.deeplearning.j newBuilder() {
    return (com.google.barhopper.deeplearning.j)DEFAULT_INSTANCE.c();
  }

  @Override
  public final Object t(int method, Object arg0, Object arg1) {
    // Request codes are shifted down by one, so method 3 maps to index 2, and index 1 or any index
    // outside 0 to 5 returns null.
    int index = method - 1;
    switch (index) {
      case 2:
        Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.m(DEFAULT_INSTANCE, "", objects);
      case 0:
        return (byte)1;
      case 5:
        return DEFAULT_INSTANCE;
      case 3:
        return new BarcodeDetectorConfig();
      case 4:
        return new com.google.barhopper.deeplearning.j(null);
      default:
        return null;
    }
  }

  static {
    com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1.p(BarcodeDetectorConfig.class, DEFAULT_INSTANCE);
  }
}
