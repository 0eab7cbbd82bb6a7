package unnamed;

/**
 * Build constants of the HLS source library module.
 */
public final class HlsBuildConfig {
  /**
   * These are compile-time constants, so other classes inline them. Changing one means rebuilding
   * those classes.
   */
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.source.hls";
  /** @deprecated Use the constant {@code LIBRARY_PACKAGE_NAME} directly. */
  @Deprecated
  public static final String TARGET_PACKAGE_NAME =
      "com.google.android.exoplayer2.source.hls";

  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR = "";
}
