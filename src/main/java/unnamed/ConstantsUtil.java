/*
 * A class that cannot be instantiated and has no members beyond its private constructor.
 */
package unnamed;

public final class ConstantsUtil {

    private ConstantsUtil() {
    }

}
