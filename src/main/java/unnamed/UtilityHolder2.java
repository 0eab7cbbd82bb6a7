/*
 * Class that cannot be instantiated: the private constructor blocks creation, and it declares no
 * members.
 */
package unnamed;

public final class UtilityHolder2 {
    private UtilityHolder2() {
        // Utility Holder
    }
    
}
