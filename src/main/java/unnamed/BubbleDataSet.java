/*
 * Holds bubble chart entries and tracks the largest bubble size seen, together with a
 * size-normalize flag and a highlight circle width. calcMinMax extends the inherited per-entry
 * min/max step with the size check. copy deep-copies the entries and then carries the two settings
 * across through copyTo.
 */
package unnamed;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BubbleDataSet extends BarLineScatterCandleBubbleDataSet<BubbleEntry> implements BubbleDataSetInterface {

    /**
     * Starts at 0, so it only rises when an entry has a positive size; copyTo does not carry this
     * field over.
     */
    public float maxSize;
    public boolean normalizeSize = true;
    private float highlightCircleWidth = 2.5f;

    public BubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void calcMinMax(BubbleEntry e) {
        super.calcMinMax(e);
        final float size = e.getSize();
        if (size > maxSize) {
            maxSize = e.getSize();
        }
    }

    @Override
    public float getMaxSize() {
        return maxSize;
    }
    @Override
    public boolean isNormalizeSizeEnabled() {
        return normalizeSize;
    }
    public void setNormalizeSizeEnabled(boolean normalizeSize) {
        this.normalizeSize = normalizeSize;
    }
    @Override
    public float getHighlightCircleWidth() {
        return highlightCircleWidth;
    }
    @Override
    public void setHighlightCircleWidth(float highlightCircleWidth) {
        // The argument is taken in dp and stored in pixels through Utils.convertDpToPixel; the
        // getter returns the stored pixel value unchanged.
        this.highlightCircleWidth = Utils.convertDpToPixel(highlightCircleWidth);
    }

    @Override
    public DataSet<BubbleEntry> copy() {
        List<BubbleEntry> yVals = new ArrayList<BubbleEntry>();
        for (int i = 0; i < entries.size(); i++) {
            // Each entry is copied on its own, so changing an entry in the copy leaves this set's
            // entries untouched.
            yVals.add(entries.get(i).copy());
        }
        BubbleDataSet copied = new BubbleDataSet(yVals, getLabel());
        // Only the highlight width and the normalize flag are passed on here; other styling on
        // this set is not copied by this method.
        copyTo(copied);
        return copied;
    }
    public void copyTo(BubbleDataSet bubbleDataSet) {
        bubbleDataSet.highlightCircleWidth = this.highlightCircleWidth;
        bubbleDataSet.normalizeSize = this.normalizeSize;
    }
}
