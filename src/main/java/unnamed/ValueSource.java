package unnamed;

/**
 * Marker for objects that carry values.
 */
public interface ValueSource {
}
