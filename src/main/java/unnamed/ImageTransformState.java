/*
 * Holds the state of one image transform: four rectangles, a pivot point, a scale, a rotation and
 * an ImageView scale type.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageTransformState {

    public RectF startRect = new RectF();
    public RectF endRect = new RectF();
    public RectF cropRect = new RectF();
    public RectF finalRect = new RectF();
    public PointF pivot = new PointF();
    public float scale;
    public ImageView.ScaleType scaleType;
    public float rotation;

    /**
     * Values are copied into this object's own RectF and PointF, so later changes to the caller's
     * objects do not reach it. vertexRect becomes startRect, originRect becomes endRect and target
     * becomes cropRect.
     */
    public ImageTransformState(RectF vertexRect, RectF originRect, RectF target, RectF finalRect, PointF pivot, float scale, float rotate, ImageView.ScaleType scaleType) {
        this.startRect.set(vertexRect);
        this.endRect.set(originRect);
        this.cropRect.set(target);
        this.scale = scale;
        this.scaleType = scaleType;
        this.rotation = rotate;
        this.finalRect.set(finalRect);
        this.pivot.set(pivot);

    }

}
