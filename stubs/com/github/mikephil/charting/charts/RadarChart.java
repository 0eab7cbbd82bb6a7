// Stand-in for MPAndroidChart's RadarChart: keeps its data and axes; web styling keeps nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.utils.MPPointF;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private final YAxis yAxis = new YAxis();

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public MPPointF getCenterOffsets() {
        return new MPPointF(getWidth() / 2f, getHeight() / 2f);
    }

    public float getYChartMin() {
        return yAxis.getAxisMinimum();
    }

    /** Pixels per value unit from the centre to the web's edge. */
    public float getFactor() {
        // Measures the whole view and the axis bounds as they are set, so it is NaN until both are
        // set; MPAndroidChart uses the content area and a range worked out from the data.
        return Math.min(getWidth(), getHeight()) / 2f / (yAxis.getAxisMaximum() - yAxis.getAxisMinimum());
    }

    /** The angle between two spokes of the web: 360 degrees over the entries of the largest set. */
    public float getSliceAngle() {
        return 360f / getData().getMaxEntryCountSet().getEntryCount();
    }

    /** The spoke nearest to the angle (counted as getAngleForPoint counts). */
    @Override
    public int getIndexForAngle(float angle) {
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        float sliceAngle = getSliceAngle();
        int count = getData().getMaxEntryCountSet().getEntryCount();
        return (int) ((a + sliceAngle / 2f) / sliceAngle) % count;
    }

    public void setWebLineWidth(float width) {
    }

    public void setWebColor(int color) {
    }

    public void setWebLineWidthInner(float width) {
    }

    public void setWebColorInner(int color) {
    }

    public void setWebAlpha(int alpha) {
    }

    public void setRotationEnabled(boolean enabled) {
    }
}
