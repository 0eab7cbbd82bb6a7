/*
 * Declares an empty final class whose private constructor blocks instantiation.
 */
package unnamed;

public final class NoInstanceHelpers {

    private NoInstanceHelpers() {
    }
}
