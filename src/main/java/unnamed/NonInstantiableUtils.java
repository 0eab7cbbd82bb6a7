/*
 * Empty final class whose only constructor is private, so other classes cannot create it with new.
 */
package unnamed;

public final class NonInstantiableUtils {
    private NonInstantiableUtils() {

    }
}
