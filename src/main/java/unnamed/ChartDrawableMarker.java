/*
 * Chart marker that draws one drawable resource at a highlighted point and shifts it so it stays
 * inside the chart. draw gets an adjusted offset from getOffsetForDrawingAtPoint and sizes the
 * drawable from size, or from its intrinsic dimensions where size is zero. It then translates the
 * canvas and draws. offsetBuffer is reused and returned directly, so each call overwrites the
 * previous result. The chart is held through a WeakReference set by setChartView, and without it
 * only the left and top edges are clamped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class ChartDrawableMarker implements IMarker {
    private WeakReference<Chart> chart;
    private Context context;
    private Drawable drawable;
    /**
     * Base offset from the point; setOffset(null) replaces it with a zero point, so it is never
     * null.
     */
    private MPPointF offset = new MPPointF();
    private MPPointF offsetBuffer = new MPPointF();
    /**
     * A zero width or height here means the drawable's intrinsic size is used in that dimension.
     */
    private FSize size = new FSize();
    /**
     * Scratch rect that saves the drawable's own bounds so draw can put them back afterwards.
     */
    private Rect bounds = new Rect();

    public ChartDrawableMarker(Context context, int id) {
        this.context = context;
        // The two-argument getDrawable with a null theme exists from API 21, so older versions use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.drawable = context.getResources().getDrawable(id, null);
        } else {
            this.drawable = context.getResources().getDrawable(id);
        }
    }

    /**
     * Left empty because the same drawable is shown for every entry.
     */
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
    }

    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        if (this.drawable == null) {
            return;
        }
        MPPointF offset = getOffsetForDrawingAtPoint(posx, posy);
        FSize size = this.size;
        float width = size.width;
        float height = size.height;
        if (size.width == 0.0f) {
            width = this.drawable.getIntrinsicWidth();
        }
        if (size.height == 0.0f) {
            height = this.drawable.getIntrinsicHeight();
        }
        this.drawable.copyBounds(this.bounds);
        Drawable drawable = this.drawable;
        Rect rect = this.bounds;
        // Keeps the original left and top and only applies the width and height; the canvas
        // translate below does the positioning.
        drawable.setBounds(rect.left, rect.top, ((int) width) + rect.left, ((int) height) + rect.top);
        int saveId = canvas.save();
        canvas.translate(posx + offset.x, posy + offset.y);
        this.drawable.draw(canvas);
        canvas.restoreToCount(saveId);
        // Puts back the saved bounds so that other users of the same drawable see them unchanged.
        this.drawable.setBounds(this.bounds);
    }

    public Chart getChartView() {
        WeakReference<Chart> weakReference = this.chart;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    @Override
    public MPPointF getOffset() {
        return this.offset;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posx, float posy) {
        MPPointF offset = getOffset();
        this.offsetBuffer.x = offset.x;
        this.offsetBuffer.y = offset.y;
        ViewGroup chart = getChartView();
        float width = this.size.width;
        float height = this.size.height;
        if (width == 0.0f && this.drawable != null) {
            width = this.drawable.getIntrinsicWidth();
        }
        if (height == 0.0f && this.drawable != null) {
            height = this.drawable.getIntrinsicHeight();
        }
        MPPointF cVar = this.offsetBuffer;
        // Example: with posx 10 and offset.x -30 the sum is -20, below 0, so x becomes -10 and the
        // marker starts at 0. With a 400-wide chart, posx 380, width 40 and offset 0, the sum 420
        // exceeds 400, so x becomes 400-380-40 = -20.
        if (posx + cVar.x < 0.0f) {
            cVar.x = -posx;
        } else if (chart != null && (posx + width) + this.offsetBuffer.x > chart.getWidth()) {
            this.offsetBuffer.x = (chart.getWidth() - posx) - width;
        }
        MPPointF cVar2 = this.offsetBuffer;
        if (posy + cVar2.y < 0.0f) {
            cVar2.y = -posy;
        } else if (chart != null && (posy + height) + this.offsetBuffer.y > chart.getHeight()) {
            this.offsetBuffer.y = (chart.getHeight() - posy) - height;
        }
        return this.offsetBuffer;
    }

    public FSize getSize() {
        return this.size;
    }

    public void setChartView(Chart chart) {
        this.chart = new WeakReference<>(chart);
    }

    public void setOffset(MPPointF offset) {
        this.offset = offset;
        if (offset == null) {
            this.offset = new MPPointF();
        }
    }

    /**
     * Changes the current offset object in place, so an MPPointF passed earlier to
     * setOffset(MPPointF) changes as well.
     */
    public void setOffset(float offsetX, float offsetY) {
        this.offset.x = offsetX;
        this.offset.y = offsetY;
    }

    public void setSize(FSize size) {
        this.size = size;
        if (size == null) {
            this.size = new FSize();
        }
    }
}
