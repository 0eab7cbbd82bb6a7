/*
 * Corner treatment that draws a circular arc at a shape corner.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends CornerPathBuilder {

    /**
     * Stays -1 unless the deprecated constructor sets it, and getCornerPath never reads it.
     */
    public float size = -1;

    public RoundedCornerTreatment() {}

    @Deprecated
    public RoundedCornerTreatment(float size) {
        this.size = size;
    }

    @Override
    public void getCornerPath(
            @NonNull ShapePath shapePath,
            float angle,
            float interpolation,
            float radius) {
        // With radius 10 and interpolation 0.5 the path starts at (0, 5).
        shapePath.reset(0, radius * interpolation, 180, 180 - angle);
        // In that case the arc fits a 10 by 10 box, starting at 180 degrees and sweeping by angle.
        float diameter = 2 * radius * interpolation;
        shapePath.addArc(0, 0, diameter, diameter, 180, angle);
    }
}
