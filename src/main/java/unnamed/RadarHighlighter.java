/*
 * Picks which radar-chart data set a touch refers to at a given slice index. It builds one
 * Highlight per data set at that index, with its screen position, and keeps the one whose value is
 * nearest the touch's distance from the centre. Every call reuses and clears the inherited
 * highlights list, so a returned list is valid only until the next call.
 */
package unnamed;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class RadarHighlighter extends PieRadarHighlighter<RadarChart> {
    public RadarHighlighter(RadarChart radarChart) {
        super(radarChart);
    }

    @Override
    public Highlight getHighlightForIndex(int index, float x, float y) {
        List<Highlight> listBuildHighlightsForIndex = buildHighlightsForIndex(index);
        // Dividing the pixel distance by the chart factor turns it into value units; for example,
        // 75 px with factor 10 gives 7.5.
        float fDistanceToCenter = this.chart.distanceToCenter(x, y) / this.chart.getFactor();
        float f = Float.MAX_VALUE;
        Highlight closest = null;
        int i = 0;
        while (i < listBuildHighlightsForIndex.size()) {
            Highlight highlight = listBuildHighlightsForIndex.get(i);
            // Compares each entry's value with the scaled touch distance; a value of 8 against 7.5
            // gives 0.5. An empty list leaves closest null.
            float y2 = Math.abs(highlight.getY() - fDistanceToCenter);
            if (y2 < f) {
                closest = highlight;
                f = y2;
            }
            i++;
        }
        return closest;
    }

    public List<Highlight> buildHighlightsForIndex(int index) {
        this.highlights.clear();
        RadarData radarData = this.chart.getData();
        float phaseX = this.chart.getAnimator().getPhaseX();
        float phaseY = this.chart.getAnimator().getPhaseY();
        float sliceAngle = this.chart.getSliceAngle();
        float factor = this.chart.getFactor();
        com.github.mikephil.charting.utils.MPPointF position = com.github.mikephil.charting.utils.MPPointF.getInstance(0.0f, 0.0f);
        for (int i = 0; i < radarData.getDataSetCount(); i++) {
            IDataSet<?> dataSetByIndex = radarData.getDataSetByIndex(i);
            Entry entryForIndex = dataSetByIndex.getEntryForIndex(index);
            com.github.mikephil.charting.utils.MPPointF centerOffsets = this.chart.getCenterOffsets();
            // Gives the radius in pixels: with y 8, yChartMin 0, factor 10 and phaseY 1, the
            // radius is 80.
            float yValueSum = (entryForIndex.getY() - this.chart.getYChartMin()) * factor * phaseY;
            // Gives the angle in degrees: for index 2, sliceAngle 72, phaseX 1 and rotation 270,
            // the angle is 414, which points the same way as 54.
            Utils.getPosition(centerOffsets, yValueSum, ((index * sliceAngle) * phaseX) + this.chart.getRotationAngle(), position);
            Highlight highlight = new Highlight(index, entryForIndex.getY(), position.x, position.y, i, dataSetByIndex.getAxisDependency());
            this.highlights.add(highlight);
        }
        return this.highlights;
    }
}
