/*
 * A non-instantiable final class with a private constructor and no members.
 */
package unnamed;

public final class StaticHelpers {

    private StaticHelpers() {
    }

}
