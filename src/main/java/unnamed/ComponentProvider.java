package unnamed;

import java.util.List;

/**
 * Provides a list of components.
 */
public interface ComponentProvider {
  /**
   * The wildcard element type lets one list hold components of different types.
   */
  List<com.google.firebase.components.Component<?>> getComponents();
}
