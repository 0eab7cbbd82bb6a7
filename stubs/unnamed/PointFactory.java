// Stand-in for CameraX's MeteringPointFactory, as ScaledPointFactory and CameraPointTransformer
// name it (CameraX is not served): turns a view point into a normalized camera point, for a
// surface of the given aspect ratio.
package unnamed;

import android.graphics.PointF;
import android.util.Rational;

public abstract class PointFactory {
    private final Rational surfaceAspectRatio;

    public PointFactory() {
        this(null);
    }

    public PointFactory(Rational surfaceAspectRatio) {
        this.surfaceAspectRatio = surfaceAspectRatio;
    }

    /**
     * Unlike CameraX, where createPoint is final and wraps the result of an abstract convertPoint
     * in a MeteringPoint, here it is abstract and returns a bare PointF.
     */
    public abstract PointF createPoint(float x, float y);
}
