/*
 * Empty class that cannot be instantiated, because its only constructor is private.
 */
package unnamed;

public final class ConstantsHolder3 {
    private ConstantsHolder3() {}
}
