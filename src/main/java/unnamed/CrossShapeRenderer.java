/*
 * Draws a scatter point as two crossing diagonals centred on the given position, stroked with the
 * caller's paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

/**
 * Custom renderer class that draws x-shaped scatter shapes.
 */
public class CrossShapeRenderer implements IShapeRenderer {

    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
            float posX, float posY, Paint renderPaint) {

        // With a shape size of 10 at (100, 50), half is 5, so the lines run (95,45)-(105,55) and
        // (105,45)-(95,55).
        final float shapeHalf = dataSet.getScatterShapeSize() / 2f;

        // These settings are made on the caller's paint and stay on it after the method returns.
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));

        c.drawLine(posX - shapeHalf, posY - shapeHalf,
                posX + shapeHalf, posY + shapeHalf, renderPaint);

        c.drawLine(posX + shapeHalf, posY - shapeHalf,
                posX - shapeHalf, posY + shapeHalf, renderPaint);
    }
}
