package unnamed;

/**
 * Marker for key and parameter objects handed to the crypto helpers.
 */
public interface KeyParameters {
}
