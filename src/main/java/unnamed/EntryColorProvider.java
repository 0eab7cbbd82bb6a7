/*
 * Supplies a color int for a chart entry, given its index and data set.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public interface EntryColorProvider {
  int getColor(int i, Entry data, IDataSet set);
}
