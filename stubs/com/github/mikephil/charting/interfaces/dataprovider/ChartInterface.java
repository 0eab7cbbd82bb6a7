// Stand-in for MPAndroidChart's ChartInterface: what renderers may ask of a chart.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface ChartInterface {
}
