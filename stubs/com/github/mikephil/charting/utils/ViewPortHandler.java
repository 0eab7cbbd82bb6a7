// Stand-in for MPAndroidChart's ViewPortHandler: a chart's drawing area, handed to its renderers.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private final Matrix touchMatrix = new Matrix();

    /** Moves the view port so the pixel point pts[0], pts[1] lies at the centre of the content, and redraws the view. */
    public void centerViewPort(float[] pts, View view) {
        touchMatrix.postTranslate(contentRect.centerX() - pts[0], contentRect.centerY() - pts[1]);
        view.invalidate();
    }

    /** Resets all zooming and dragging of the touch matrix. */
    public void fitScreen() {
        touchMatrix.reset();
    }
}
