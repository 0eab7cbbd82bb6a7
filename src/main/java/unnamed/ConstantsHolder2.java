/*
 * Holds no members, and its private constructor prevents any instance.
 */
package unnamed;

public final class ConstantsHolder2 {
    private ConstantsHolder2() {
    }
}
