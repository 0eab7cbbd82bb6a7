package unnamed;

/**
 * Marks an API that may still change.
 */
public @interface BetaApi {
}
