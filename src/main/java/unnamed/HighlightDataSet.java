/*
 * Chart data set that also supplies a color for drawing highlighted entries.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public interface HighlightDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
