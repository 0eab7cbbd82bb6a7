package unnamed;

/**
 * Marks a provider that already keeps its instance, so DoubleCheck does not wrap it again.
 */
public interface ProviderMarker {
}
