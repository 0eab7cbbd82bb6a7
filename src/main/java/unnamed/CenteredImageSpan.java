/*
 * Image span that draws its drawable centred vertically on the text's ascent-to-descent band
 * instead of sitting on the baseline.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, final int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x,
                     final int top, final int y, final int bottom, final Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The text centre is the baseline y plus the mean of ascent (negative) and descent;
        // subtracting the drawable's bounds centre gives the top offset. Example: y 100, ascent
        // -30, descent 10 and bounds 0..40 give 90 - 20 = 70.
        int transY = (int) ((y + metrics.ascent + y + metrics.descent) / 2f - (drawable.getBounds().bottom + drawable.getBounds().top) / 2);
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
