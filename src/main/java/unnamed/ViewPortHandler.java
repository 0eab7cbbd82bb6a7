/*
 * Exposes the four edges of contentRect; the rectangle is final but mutable, so a subclass changes
 * its values in place rather than replacing it.
 */
package unnamed;

/**
 * The area of a chart that its content is drawn in; the charts here draw nothing, so it holds no bounds.
 */
public class ViewPortHandler {
    // The content area; empty until a chart sets it.
    protected final android.graphics.RectF contentRect = new android.graphics.RectF();

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }
}
