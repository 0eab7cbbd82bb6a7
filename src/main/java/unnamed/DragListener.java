/*
 * Callback receiving the horizontal and vertical distances of a drag.
 */
package unnamed;

public interface DragListener {
    void onDrag(float distanceX, float distanceY);
}
