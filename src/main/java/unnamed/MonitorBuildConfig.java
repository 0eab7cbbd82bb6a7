package unnamed;

/**
 * The monitor library's build configuration.
 */
public final class MonitorBuildConfig {
    /** The package name of the library. */
    public static final String LIBRARY_PACKAGE_NAME = "com.taobao.android.applicationmonitor.inter";

    /** The type of the build. */
    public static final String BUILD_TYPE = "release";

    /**
     * Compile-time constant, so callers inline it and need recompiling after a change.
     */
    public static final boolean DEBUG = false;
}
