// Stands in for Material's CutCornerTreatment as the copied shape code sees it (a CornerPathBuilder): a corner cut
// off by a straight line of the corner size.
package unnamed;

import com.google.android.material.shape.ShapePath;

public class ElevationShapeBehavior extends CornerPathBuilder {
    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float size) {
        shapePath.reset(0, size * interpolation, 180, 180 - angle);
        shapePath.lineTo(
                (float) (Math.sin(Math.toRadians(angle)) * size * interpolation),
                (float) (Math.sin(Math.toRadians(90 - angle)) * size * interpolation));
    }
}
