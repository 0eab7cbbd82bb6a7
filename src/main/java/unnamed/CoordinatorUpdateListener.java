/*
 * Callback receiving two flags: whether vertical collapse and vertical expansion are possible.
 */
package unnamed;

public interface CoordinatorUpdateListener {

    void onCoordinatorUpdate(boolean canCollapseVertically, boolean canExpandVertically);
}
