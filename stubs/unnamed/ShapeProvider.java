// Stands in for Material's EdgeTreatment as the copied shape code sees it: a straight edge.
package unnamed;

import com.google.android.material.shape.ShapePath;

public class ShapeProvider {
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0);
    }

    /** Whether the edge is drawn even where it meets the next one (a straight edge need not be). */
    public boolean isForced() {
        return false;
    }
}
