/*
 * Non-instantiable final class: the private constructor blocks creation, and the class declares no
 * other members.
 */
package unnamed;

public final class UtilityHolder {

    private UtilityHolder() {}

}
