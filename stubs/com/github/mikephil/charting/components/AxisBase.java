// Stand-in for MPAndroidChart's AxisBase: an axis' range and label formatter; line styling keeps nothing here.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    /**
     * Both bounds stay NaN here until they are set; MPAndroidChart works them out from the data.
     */
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** The maximum is worked out from the data again. */
    public void resetAxisMaximum() {
        axisMaximum = Float.NaN;
    }

    /**
     * Ignored here; MPAndroidChart stores the granularity.
     */
    public void setGranularity(float granularity) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setDrawGridLines(boolean draw) {
    }

    public void setDrawAxisLine(boolean draw) {
    }

    public void setDrawLabels(boolean draw) {
    }

    public void setAxisLineColor(int color) {
    }

    public void disableGridDashedLine() {
    }

    public void disableAxisLineDashedLine() {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setSpaceMin(float space) {
    }
}
