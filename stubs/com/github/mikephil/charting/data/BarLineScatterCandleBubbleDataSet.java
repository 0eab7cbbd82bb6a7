// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleDataSet: a data set with a highlight colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry> extends DataSet<T> {
    /**
     * Fixed black here; MPAndroidChart defaults to an orange that a setter can change.
     */
    private final int highLightColor = Color.BLACK;

    public BarLineScatterCandleBubbleDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    /** A new set with copies of this set's entries. */
    public abstract DataSet<T> copy();
}
