/*
 * Compile-time constants for a package name, the build type and a disabled debug flag.
 */
package unnamed;

public final class BuildInfo2 {
  public static final String APP_PACKAGE = "com.aliyun.emas.android.cpp.shared";
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
