/*
 * Bar chart data that lays several bar data sets out side by side in groups by rewriting each
 * entry's x value. groupBars walks the entry indexes, places the i-th bar of every set next to
 * each other inside one group, advances by one group width and then notifies the data of the
 * change.
 */
package unnamed;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

public class GroupedBarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    /**
     * Example with two sets, bar width 0.85, barSpace 0.05, groupSpace 0.2 and startX 0: the group
     * width is 2 × 0.9 + 0.2 = 2.0. The bars land at 0.55 and 1.45, and the next group starts at
     * 2.0.
     */
    public void groupBars(float startX, float groupSpace, float barSpace) {

        int setCount = dataSets.size();
        if (setCount <= 1) {
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
        }
        BarDataSet max = getMaxEntryCountSet();
        int maxEntryCount = max.getEntryCount();

        float groupSpaceHalf = groupSpace / 2f;
        float barSpaceHalf = barSpace / 2f;
        float barWidthHalf = barWidth / 2f;
        float xWidth = getGroupWidth(groupSpace, barSpace);

        float xpos;

        for (int barIndex = 0; barIndex < maxEntryCount; barIndex++) {

            xpos = startX + groupSpaceHalf;

            for (BarDataSet set : dataSets) {

                xpos += barSpaceHalf;
                xpos += barWidthHalf;

                // Sets with fewer entries than the largest set still advance xpos, which leaves an
                // empty slot in the later groups.
                if (barIndex < set.getEntryCount()) {
                    BarEntry entry = (BarEntry) set.getEntryForIndex(barIndex);

                    if (entry != null) {
                        entry.setX(xpos);
                    }
                }
                xpos += barWidthHalf;
                xpos += barSpaceHalf;
            }
            xpos += groupSpaceHalf;

            float width = xpos - startX;
            // width equals xWidth in exact arithmetic, so this only absorbs floating-point drift
            // and keeps the groups evenly spaced.
            float space = xWidth - width;
            if (space > 0 || space < 0)
                xpos += space;

            startX = xpos;
        }

        // Recalculates the data's bounds now that the x values have moved.
        notifyDataChanged();
    }

    /**
     * Returns the width one group of bars takes, based on the space between
     * bars and groups.
     *
     * @param groupSpace the space between groups of bars
     * @param barSpace   the space between individual bars
     */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return ((float) dataSets.size() * (barWidth + barSpace)) + groupSpace;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public GroupedBarData() {
        super();
    }

    public GroupedBarData(List<BarDataSet> sets) {
        super(sets);
    }

    public GroupedBarData(BarDataSet... dataSets) {
        super(dataSets);
    }

}
