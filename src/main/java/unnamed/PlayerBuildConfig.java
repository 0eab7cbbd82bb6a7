package unnamed;

/**
 * The ExoPlayer library's build configuration.
 */
public final class PlayerBuildConfig {
    /**
     * The package name of the library.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2";

    /**
     * This is a library, so the application ID is deprecated and set to the package name.
     */
    @Deprecated
    public static final String APPLICATION_ID = LIBRARY_PACKAGE_NAME;

    /**
     * The type of the build.
     */
    public static final String BUILD_TYPE = "release";
    /**
     * The build flavor.
     */
    public static final String FLAVOR = "";
    /**
     * The version of the package.
     */
    public static final String VERSION_NAME = "";
    /**
     * The version of the package.
     */
    public static final int VERSION_CODE = -1;
    /**
     * These are compile-time constants, so callers inline their values and must be recompiled
     * after any change. Code guarded by a false DEBUG is left out by javac.
     */
    public static final boolean DEBUG = false;
}
