// Stand-in for MPAndroidChart's IDataSet: a data set of entries of type T.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
}
