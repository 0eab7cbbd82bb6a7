// Stand-in for MPAndroidChart's LineChart: keeps its lines and both y axes; zoom and scroll keep nothing,
// fitScreen resets the view port.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean draw) {
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
    }

    /** Resets all zooming and dragging, so that the chart fits its bounds again. */
    public void fitScreen() {
        getViewPortHandler().fitScreen();
        postInvalidate();
    }

    public void moveViewToX(float xValue) {
    }
}
