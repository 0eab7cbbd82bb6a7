// Stand-in for MPAndroidChart's PieRadarChartBase: the round geometry that pie and radar charts share
// (centre, radius, rotation, and the angle of a touched point).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MPPointF getCenterOffsets() {
        return new MPPointF(getWidth() / 2f, getHeight() / 2f);
    }

    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** Where the first slice or spoke starts: 12 o'clock. */
    public float getRotationAngle() {
        // Fixed here; MPAndroidChart's value also starts at 270 but changes through
        // setRotationAngle and touch rotation.
        return 270f;
    }

    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    /** The angle of the point around the centre, in degrees clockwise from 3 o'clock, in [0, 360). */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        float angle = (float) Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return angle < 0 ? angle + 360f : angle;
    }

    /** The index of the entry drawn at the angle, or -1 for none. */
    public abstract int getIndexForAngle(float angle);
}
