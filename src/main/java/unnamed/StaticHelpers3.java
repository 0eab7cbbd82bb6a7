/*
 * Has no members; the private constructor blocks instantiation from outside the class.
 */
package unnamed;

public final class StaticHelpers3 {

    private StaticHelpers3() {
        // not call
    }
}
