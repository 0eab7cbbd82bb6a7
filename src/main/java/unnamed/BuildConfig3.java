/*
 * Build constants for a release, non-debug library build. As compile-time constants, their values
 * are copied into any code that reads them.
 */
package unnamed;

public final class BuildConfig3 {

    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "pl.droidsonroids.gif";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";

    public static final String LIBRARY_PACKAGE_NAME = "pl.droidsonroids.gif";

}
