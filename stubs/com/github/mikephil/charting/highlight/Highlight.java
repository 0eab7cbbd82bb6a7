// Stand-in for MPAndroidChart's Highlight: a highlighted value; charts here draw no highlights.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private float x;
    private float y;
    private int dataSetIndex;

    public Highlight() {
    }

    /**
     * Drops the pixel position and axis; MPAndroidChart's Highlight keeps them.
     */
    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
