// Stand-in for MPAndroidChart's RadarDataSet: the entries of one radar shape; highlight styling keeps nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {
    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * These setters drop their arguments; MPAndroidChart's RadarDataSet stores each for drawing
     * highlights.
     */
    public void setDrawHighlightCircleEnabled(boolean enabled) {
    }

    public void setHighlightCircleFillColor(int color) {
    }

    public void setHighlightCircleStrokeColor(int color) {
    }

    public void setHighlightCircleInnerRadius(float radius) {
    }

    public void setHighlightCircleOuterRadius(float radius) {
    }
}
