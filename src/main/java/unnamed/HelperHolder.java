/*
 * Empty class with a private constructor, so it cannot be instantiated and holds nothing.
 */
package unnamed;

public final class HelperHolder {
  private HelperHolder() {}
}
