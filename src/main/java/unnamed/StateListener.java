package unnamed;

/**
 * Receives the version and state changes that StateUpdates hands on.
 */
public interface StateListener {
}
