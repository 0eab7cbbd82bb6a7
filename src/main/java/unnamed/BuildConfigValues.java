/*
 * Holds fixed build-time constants: a library package name, the build type, and a debug flag that
 * is false.
 */
package unnamed;

public final class BuildConfigValues {
    public static final String LIBRARY_PACKAGE_NAME = "androidx.databinding.ktx";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
