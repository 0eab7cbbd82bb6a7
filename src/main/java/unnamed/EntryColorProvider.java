package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryColorProvider {
  /**
   * Returns the color to use for data, given i and set.
   */
  int getColor(int i, Entry data, ChartDataSet set);
}
