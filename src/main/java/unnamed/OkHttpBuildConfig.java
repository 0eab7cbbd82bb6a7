package unnamed;

/** The OkHttp extension build configuration. */
public final class OkHttpBuildConfig {

  /** The OkHttp extension build type. */
  public static final String BUILD_TYPE = "release";

  /** Whether the OkHttp extension build type is a debug build. */
  public static final boolean DEBUG = false;

  /** The OkHttp extension library package. */
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.ext.okhttp";

  /**
   * The OkHttp extension library package.
   *
   * @deprecated Please use {@link #LIBRARY_PACKAGE_NAME} where possible.
   */
  @Deprecated public static final String LIBRARY_PACKAGE_NAME_DEPRECATED = "com.google.android.exoplayer2.ext.okhttp";

  /** The OkHttp extension version code. */
  public static final int VERSION_CODE = -1;

  /** The OkHttp extension version name. */
  public static final String VERSION_NAME = "";

  /** The OkHttp extension flavor. */
  public static final String FLAVOR = "";
}
