/*
 * A single callback that writes one key and value after a separator.
 */
package unnamed;

/**
 * Writes one key/value field, preceded by the given separator.
 */
public interface FieldWriter {
    void writeKeyValue(char separator, String key, Object value);
}
