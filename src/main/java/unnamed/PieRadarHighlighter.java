/*
 * Turns a touch point on a pie or radar chart into a Highlight: touches outside the radius are
 * rejected, the point becomes an angle and then an entry index, and subclasses build the Highlight
 * for that index in getHighlightForIndex.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;

import java.util.ArrayList;
import java.util.List;

public abstract class PieRadarHighlighter<T extends PieRadarChartBase> implements IHighlighter {

    public T chart;

    public List<Highlight> highlights = new ArrayList<>();

    public PieRadarHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        float touchDistanceToCenter = chart.distanceToCenter(x, y);

        if (touchDistanceToCenter > chart.getRadius())
            return null;

        float angle = chart.getAngleForPoint(x, y);

        if (chart instanceof PieChart) {
            // Undoes the pie's opening animation: at phase 0.5 a touch at 90 degrees maps to 180,
            // matching the partly drawn slices.
            angle /= chart.getAnimator().getPhaseY();
        }

        int index = chart.getIndexForAngle(angle);


        // Negative indices, or ones past the entry count of the data set with most entries, give
        // no highlight.
        if (index < 0 || index >= chart.getData().getMaxEntryCountSet().getEntryCount())
            return null;
        else
            return getHighlightForIndex(index, x, y);
    }

    public abstract Highlight getHighlightForIndex(int index, float x, float y);
}
