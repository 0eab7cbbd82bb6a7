// Stand-in for MPAndroidChart's PieChart: keeps its slices and works out their angles; hole colours and
// label styling keep nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChart extends PieRadarChartBase<PieData> {
    // slices start at 12 o'clock
    private final float rotationAngle = 270f;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MPPointF getCenterCircleBox() {
        // The centre of the whole view here; MPAndroidChart uses the centre of the content area
        // inside the chart's offsets, so the two differ once offsets are set.
        return new MPPointF(getWidth() / 2f, getHeight() / 2f);
    }

    public float getRadius() {
        // Half the shorter side of the whole view here; MPAndroidChart measures the radius inside
        // the content area, less its offsets.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** The slice at the angle (counted as getAngleForPoint counts), or -1. */
    @Override
    public int getIndexForAngle(float angle) {
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        float[] absoluteAngles = getAbsoluteAngles();
        for (int i = 0; i < absoluteAngles.length; i++) {
            if (absoluteAngles[i] > a) {
                return i;
            }
        }
        return -1;
    }

    /** Each slice's share of 360 degrees. */
    public float[] getDrawAngles() {
        float[] angles = new float[getData().getEntryCount()];
        float sum = getData().getYValueSum();
        int i = 0;
        for (IPieDataSet set : getData().getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                angles[i++] = set.getEntryForIndex(j).getY() / sum * 360f;
            }
        }
        return angles;
    }

    /** Where each slice ends, counted from the first. */
    public float[] getAbsoluteAngles() {
        float[] angles = getDrawAngles();
        for (int i = 1; i < angles.length; i++) {
            angles[i] += angles[i - 1];
        }
        return angles;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return false;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return false;
    }

    public void setHoleColor(int color) {
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }
}
