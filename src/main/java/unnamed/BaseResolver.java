package unnamed;

/**
 * Marker for resolvers.
 */
public interface BaseResolver {
}
