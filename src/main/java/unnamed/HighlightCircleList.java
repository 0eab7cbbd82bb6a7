/*
 * Holds bubble data sets through ListHolder and adds one setter that applies a highlight circle
 * width to every set; the constructors pass their entries straight to ListHolder.
 */
package unnamed;

import java.util.List;

public class HighlightCircleList extends ListHolder<BubbleDataSetInterface>{

    public HighlightCircleList() {
    }

    /**
     * 设置所有Dataset的HighlightCircleWidth
     * @param size
     */
    public void setHighlightCircleWidth(float size){
        // dataSets comes from ListHolder; an empty list makes this a no-op.
        for (BubbleDataSetInterface bubbleDataSet : dataSets){
            bubbleDataSet.setHighlightCircleWidth(size);
        }
    }

    public HighlightCircleList(BubbleDataSetInterface... entries) {
        super(entries);
    }

    public HighlightCircleList(List<BubbleDataSetInterface> entries) {
        super(entries);
    }
}
