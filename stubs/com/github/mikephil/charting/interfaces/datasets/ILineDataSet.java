// Stand-in for MPAndroidChart's ILineDataSet: a data set a line chart draws.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
