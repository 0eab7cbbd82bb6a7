/*
 * Adds nothing to ViewPortHandler, so it behaves exactly like its parent.
 */
package unnamed;

public class PlaceholderContainer extends ViewPortHandler {
}
