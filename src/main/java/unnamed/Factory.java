/*
 * Supplier contract: get returns a T, and whether it builds a new one or reuses one is up to the
 * implementer.
 */
package unnamed;

public interface Factory<T> {

    T get();
}
