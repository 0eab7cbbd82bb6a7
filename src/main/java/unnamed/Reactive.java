package unnamed;

/**
 * Marker for reactive contracts.
 */
public interface Reactive {
}
