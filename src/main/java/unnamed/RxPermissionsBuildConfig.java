/*
 * Build constants for the library package named by LIBRARY_PACKAGE_NAME, inlined at compile time
 * into any code that reads them.
 */
package unnamed;

public final class RxPermissionsBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.tbruyelle.rxpermissions3";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
