/*
 * Declares an empty final class that cannot be instantiated from outside.
 */
package unnamed;

public final class NoInstanceUtils {
    private NoInstanceUtils() {
    }
}
