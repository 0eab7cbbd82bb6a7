// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels (the charts here draw no data).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    // value-to-pixel mapping; the identity until a chart sets it up
    private final Matrix valueToPixel = new Matrix();

    /** Maps the (x, y) value pairs of pts to pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        // This matrix is always the identity here, so pts stay unchanged.
        valueToPixel.mapPoints(pts);
    }
}
