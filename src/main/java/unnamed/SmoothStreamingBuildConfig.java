package unnamed;

/** Compile-time library configuration variables. */
public final class SmoothStreamingBuildConfig {

  /** The name of package containing the library. */
  public static final String LIBRARY_PACKAGE_NAME =
      "com.google.android.exoplayer2.source.smoothstreaming";

  /** The name of package containing the library. */
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME_LEGACY =
      "com.google.android.exoplayer2.source.smoothstreaming";

  /** The build type of this build. */
  public static final String BUILD_TYPE = "release";

  /** Whether this build is a debug build. */
  public static final boolean DEBUG = false;

  /** The version name of this build. */
  public static final String VERSION_NAME = "";

  /** The version code for this build. */
  public static final int VERSION_CODE = -1;

  /** The build flavor of this binary. */
  public static final String FLAVOR = "";
}
