/*
 * Turns a pie slice index into a chart Highlight: the entry at that index in the chart's data set
 * supplies the value, and the caller supplies the touch coordinates.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChartHighlighter extends PieRadarHighlighter<PieChart> {

    public PieChartHighlighter(PieChart chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlightForIndex(int index, float x, float y) {

        // Pie data holds one data set, so the index is looked up directly and 0 is passed as the
        // data set index.
        IPieDataSet set = chart.getData().getDataSet();
        PieEntry e = set.getEntryForIndex(index);

        return new Highlight(index, e.getY(), x, y, 0, set.getAxisDependency());
    }
}
