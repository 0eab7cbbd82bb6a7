package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart data set that also supplies a highlight color.
 */
public interface HighlightDataSet<T extends Entry> extends ChartDataSet<T> {
    int getHighLightColor();
}
