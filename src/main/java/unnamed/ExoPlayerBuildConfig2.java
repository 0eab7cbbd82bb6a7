/*
 * Holds build constants for the library package named by LIBRARY_PACKAGE_NAME. As static final
 * primitives and strings, they are inlined into referencing code at compile time.
 */
package unnamed;

public final class ExoPlayerBuildConfig2 {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.core";
    @Deprecated
    public static final String DEVELOPMENT_ASSET_PATH = "com.google.android.exoplayer2.core";
    public static final boolean DEBUG_VARIANT = false;
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
