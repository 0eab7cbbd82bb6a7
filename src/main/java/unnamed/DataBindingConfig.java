/*
 * Release build constants for the data binding library, with debugging turned off.
 */
package unnamed;

public final class DataBindingConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "androidx.databinding.library";
}
