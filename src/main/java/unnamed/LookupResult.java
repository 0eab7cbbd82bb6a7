package unnamed;

/**
 * Result of a key lookup.
 */
public class LookupResult {
}
