package unnamed;

import java.util.List;

public class ScatterShapeList extends ListHolder<ScatterShape> {
    public float getGreatestShapeSize() {
        float maxSize = 0;
        for (ScatterShape shape : items) {
            float itemSize = shape.getScatterShapeSize();
            if (itemSize > maxSize) {
                maxSize = itemSize;
            }
        }
        return maxSize;
    }

    public ScatterShapeList() {
    }

    public ScatterShapeList(List<ScatterShape> entries) {
        super(entries);
    }

    public ScatterShapeList(ScatterShape... entries) {
        super(entries);
    }
}
