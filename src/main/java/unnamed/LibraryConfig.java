/*
 * Compile-time constants giving a library package, a release build type and debug off.
 */
package unnamed;

public final class LibraryConfig {

  public static final String LIBRARY_PACKAGE = "com.polidea.rxandroidble3";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
