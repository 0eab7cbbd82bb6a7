/*
 * Implementers supply the key; nothing here checks it for null or uniqueness.
 */
package unnamed;

/**
 * An entry of ItemRegistry, filed under its key.
 */
public interface RegistryItem {
    String getKey();
}
