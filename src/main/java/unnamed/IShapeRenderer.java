/*
 * Implementations draw one shape at x, y on the canvas with the given paint, taking size and hole
 * settings from the data set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws one scatter chart point in the shape of its data set.
 */
public interface IShapeRenderer {
    void renderShape(Canvas canvas, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float x, float y, Paint paint);
}
