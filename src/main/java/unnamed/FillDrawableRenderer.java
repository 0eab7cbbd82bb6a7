/*
 * Fills a chart path with a solid colour that carries its own alpha, or with a drawable stretched
 * over the viewport's content area and clipped to the path. On API 18 and above both fills use
 * canvas clipping. Below that, the colour fill draws the path with the shared render paint
 * instead, and the drawable fill throws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.Utils;
import unnamed.ViewPortHandler;

public abstract class FillDrawableRenderer extends BaseRenderer {
    public FillDrawableRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    private boolean clipPathSupported() {
        return Utils.getSDKInt() >= 18;
    }

    public void fillPath(Canvas c, Path clipPath, int fillColor, int color) {
        // Keeps the RGB of fillColor and puts the low byte of color into the alpha byte. For
        // example, color 128 and fillColor 0xFFFF0000 give 0x80000000 | 0xFF0000 = 0x80FF0000.
        int color2 = (color << 24) | (16777215 & fillColor);
        if (clipPathSupported()) {
            int save = c.save();
            c.clipPath(clipPath);
            c.drawColor(color2);
            c.restoreToCount(save);
            return;
        }
        Paint.Style previous = this.renderPaint.getStyle();
        int previousColor = this.renderPaint.getColor();
        this.renderPaint.setStyle(Paint.Style.FILL);
        this.renderPaint.setColor(color2);
        c.drawPath(clipPath, this.renderPaint);
        // Restores the colour and then the style, so later draws through the shared paint are
        // unaffected.
        this.renderPaint.setColor(previousColor);
        this.renderPaint.setStyle(previous);
    }

    public void drawFillDrawable(Canvas c, Path clipPath, Drawable drawable) {
        if (!clipPathSupported()) {
            throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, this code was run on API level " + Utils.getSDKInt() + ".");
        }
        int save = c.save();
        c.clipPath(clipPath);
        drawable.setBounds((int) this.viewPortHandler.contentLeft(),
                (int) this.viewPortHandler.contentTop(), (int) this.viewPortHandler.contentRight(),
                (int) this.viewPortHandler.contentBottom());
        drawable.draw(c);
        c.restoreToCount(save);
    }
}
