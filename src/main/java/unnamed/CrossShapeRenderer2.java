/*
 * Draws a scatter-chart point as a plus-shaped cross: a horizontal and a vertical line, each as
 * long as the data set's scatter shape size and centred on the point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CrossShapeRenderer2 implements IShapeRenderer {

    @Override
    public void renderShape(Canvas c, IScatterDataSet shape, ViewPortHandler viewPortHandler,
                            float posX, float posY, Paint renderPaint) {

        // Half the size goes on each side of the centre; a size of 10 gives lines from posX-5 to
        // posX+5 and from posY-5 to posY+5.
        final float shapeHalf = shape.getScatterShapeSize() / 2f;

        // The stroke style and the 1dp width are written onto the caller's paint and stay on it
        // after this call.
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(1f));

        c.drawLine(
                posX - shapeHalf,
                posY,
                posX + shapeHalf,
                posY,
                renderPaint);

        c.drawLine(
                posX,
                posY - shapeHalf,
                posX,
                posY + shapeHalf,
                renderPaint);
    }
}
