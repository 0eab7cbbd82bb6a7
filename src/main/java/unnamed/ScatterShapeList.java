/*
 * A ListHolder of scatter data sets that reports the largest scatter shape size among them.
 */
package unnamed;

import java.util.List;

public class ScatterShapeList extends ListHolder<IScatterDataSet> {
    public float getGreatestShapeSize() {
        // Starting at 0 means an empty list, or one with no size above 0, returns 0.
        float maxSize = 0;
        for (IScatterDataSet shape : dataSets) {
            float itemSize = shape.getScatterShapeSize();
            if (itemSize > maxSize) {
                maxSize = itemSize;
            }
        }
        return maxSize;
    }

    public ScatterShapeList() {
    }

    public ScatterShapeList(List<IScatterDataSet> entries) {
        super(entries);
    }

    public ScatterShapeList(IScatterDataSet... entries) {
        super(entries);
    }
}
