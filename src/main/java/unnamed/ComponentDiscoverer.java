package unnamed;

/** Discovers components.  */
public interface ComponentDiscoverer {

  /**
   * Discover components.
   */
  void discoverComponents();
}
