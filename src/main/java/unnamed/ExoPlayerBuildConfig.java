/*
 * Constants for a non-debug release build with an empty flavor. APPLICATION_ID is deprecated and
 * repeats LIBRARY_PACKAGE_NAME.
 */
package unnamed;

public final class ExoPlayerBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.common";
  @Deprecated
  public static final String APPLICATION_ID = "com.google.android.exoplayer2.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
