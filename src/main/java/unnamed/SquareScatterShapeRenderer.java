/*
 * Draws one square scatter point centered at (x, y), either as a stroked ring around a hole that
 * may be filled or as a plain filled square.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class SquareScatterShapeRenderer implements IShapeRenderer {
    @Override // unnamed.IShapeRenderer
    public void renderShape(Canvas canvas, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float x, float y, Paint paint) {
        float scatterShapeSize = dataSet.getScatterShapeSize();
        float shapeHalf = scatterShapeSize / 2.0f;
        float convertDpToPixel = Utils.convertDpToPixel(dataSet.getScatterShapeHoleRadius());
        // The stroke fills the gap between hole and outer edge: size 20 with a 4 px hole radius
        // gives stroke 6, and the rectangle grows by half of it so the ring spans x-10 to x+10.
        float strokeSize = (scatterShapeSize - (2.0f * convertDpToPixel)) / 2.0f;
        float strokeHalf = strokeSize / 2.0f;
        int scatterShapeHoleColor = dataSet.getScatterShapeHoleColor();
        if (scatterShapeSize > 0.0d) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeSize);
            float left = x - convertDpToPixel;
            float top = y - convertDpToPixel;
            float right = x + convertDpToPixel;
            float bottom = y + convertDpToPixel;
            canvas.drawRect(left - strokeHalf, top - strokeHalf, right + strokeHalf, bottom + strokeHalf, paint);
            // The hole is filled with its own color, leaving the paint's style and color changed,
            // unless that color equals 1122867.
            if (scatterShapeHoleColor != 1122867) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(scatterShapeHoleColor);
                canvas.drawRect(left, top, right, bottom, paint);
                return;
            }
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x - shapeHalf, y - shapeHalf, x + shapeHalf, y + shapeHalf, paint);
    }
}
