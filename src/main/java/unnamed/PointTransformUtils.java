/*
 * Maps a point from a source image of comingWidth by comingHeight onto a view of viewWidth by
 * viewHeight. Every overload delegates to the int-coordinate version, with fitToImageWidth
 * defaulting to false.
 */
package unnamed;

import android.graphics.Point;
import android.util.Log;

public final class PointTransformUtils {
    private PointTransformUtils() {
    }

    public static Point transform(Point comingPoint, int comingWidth, int comingHeight, int viewWidth, int viewHeight) {
        return transform(comingPoint, comingWidth, comingHeight, viewWidth, viewHeight, false);
    }

    public static Point transform(Point comingPoint, int comingWidth, int comingHeight, int viewWidth, int viewHeight, boolean fitToImageWidth) {
        return transform(comingPoint.x, comingPoint.y, comingWidth, comingHeight, viewWidth, viewHeight, fitToImageWidth);
    }

    public static Point transform(int x, int y, int comingWidth, int comingHeight, int viewWidth, int viewHeight) {
        return transform(x, y, comingWidth, comingHeight, viewWidth, viewHeight, false);
    }

    public static Point transform(int x, int y, int comingWidth, int comingHeight, int viewWidth, int viewHeight, boolean fitToImageWidth) {
        Log.d("PointUtils", String.format("transform: %d,%d | %d,%d", comingWidth, comingHeight, viewWidth, viewHeight));
        // Example: 100x200 into 200x200 gives scaleX 2 and scaleY 1; fitting uses 1 with
        // translateX 50, so (10,10) becomes (60,10), while filling uses 2 with translateY 100, so
        // it becomes (20,-80).
        float scaleX = 1f * viewWidth / comingWidth;
        float scaleY = 1f * viewHeight / comingHeight;
        Point newPoint = new Point();
        // The smaller scale fits the whole image inside the view and adds the centered margin; the
        // larger scale fills the view and subtracts the overflow cropped from each side.
        if (fitToImageWidth) {
            float scale = Math.min(scaleX, scaleY);
            float translateX = Math.abs(comingWidth * scale - viewWidth) / 2;
            float translateY = Math.abs(comingHeight * scale - viewHeight) / 2;
            newPoint.x = (int) (x * scale + translateX);
            newPoint.y = (int) (y * scale + translateY);
        } else {
            float scale = Math.max(scaleX, scaleY);
            float translateX = Math.abs(comingWidth * scale - viewWidth) / 2;
            float translateY = Math.abs(comingHeight * scale - viewHeight) / 2;
            newPoint.x = (int) (x * scale - translateX);
            newPoint.y = (int) (y * scale - translateY);
        }
        return newPoint;
    }
}
