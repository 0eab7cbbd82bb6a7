/*
 * Declares a final class whose private constructor keeps any instance from being made.
 */
package unnamed;

public final class AppUtils {
    private AppUtils() {
    }
}
