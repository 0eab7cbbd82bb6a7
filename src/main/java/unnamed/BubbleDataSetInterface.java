/*
 * Chart data-set contract for bubble entries: maximum bubble size, size normalization flag, and
 * highlight circle width.
 */
package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleDataSetInterface extends HighlightDataSet<BubbleEntry> {

    float getMaxSize();

    boolean isNormalizeSizeEnabled();

    void setHighlightCircleWidth(float width);

    float getHighlightCircleWidth();
}
