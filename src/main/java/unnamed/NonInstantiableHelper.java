/*
 * Final class without members; the private constructor stops other classes from creating
 * instances.
 */
package unnamed;

public final class NonInstantiableHelper {
    private NonInstantiableHelper() {

    }
}
