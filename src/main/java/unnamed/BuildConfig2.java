/*
 * Holds compile-time constants: a debug flag, an application id and a build type.
 */
package unnamed;

public final class BuildConfig2 {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.alibaba.motu.tbrest";
  public static final String BUILD_TYPE = "release";
}
