// Stand-in for MPAndroidChart's DataRenderer: draws a chart's values (the charts here call no renderer).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    /**
     * Left-aligned here; MPAndroidChart centres value text and gives it a grey 9dp default.
     */
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
    }

    public void drawValues(Canvas c) {
    }

    public void drawExtras(Canvas c) {
    }

    protected void prepareDataSet(IDataSet<?> set) {
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    public void drawValue(Canvas c, String text, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(text, x, y, mValuePaint);
    }
}
