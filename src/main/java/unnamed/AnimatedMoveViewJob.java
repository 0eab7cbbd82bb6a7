/*
 * Animates a chart viewport so the point (xValue, yValue) moves from the origin point to the
 * center of the view. Instances come from a shared ObjectPool through getInstance, which
 * overwrites every field, and go back through recycleSelf or recycleInstance. On each animator
 * update, onAnimationUpdate reads the current phase, interpolates the point, converts it to pixels
 * with the transformer and centers the viewport there.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.github.mikephil.charting.jobs.AnimatedViewPortJob;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

@SuppressLint("NewApi")
public class AnimatedMoveViewJob extends AnimatedViewPortJob {
    /**
     * Shared by all instances and created in the static block below.
     */
    private static ObjectPool<AnimatedMoveViewJob> pool;

    public AnimatedMoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer transformer, View v, float xOrigin, float yOrigin, long duration) {
        super(viewPortHandler, xValue, yValue, transformer, v, xOrigin, yOrigin, duration);
    }

    /**
     * Pooled instances keep their old values, so every field is overwritten here and the duration
     * is set on the reused animator.
     */
    public static AnimatedMoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v, float xOrigin, float yOrigin, long duration) {
        // Takes a free instance from the pool, which replenishes itself when empty.
        AnimatedMoveViewJob result = pool.get();
        result.viewPortHandler = viewPortHandler;
        result.xValue = xValue;
        result.yValue = yValue;
        result.transformer = trans;
        result.view = v;
        result.xOrigin = xOrigin;
        result.yOrigin = yOrigin;
        result.animator.setDuration(duration);
        return result;
    }

    public static void recycleInstance(AnimatedMoveViewJob instance) {
        pool.recycle(instance);
    }

    /**
     * Called by the pool to fill itself; the blank job gets its real values from getInstance.
     */
    @Override
    public ObjectPool.Poolable instantiate() {
        return new AnimatedMoveViewJob(null, 0.0F, 0.0F, null, null, 0.0F, 0.0F, 0L);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Interpolates linearly from origin to target by phase. For example, origin 10, target 30
        // and phase 0.25 give 15.
        this.pts[0] = this.xOrigin + (this.xValue - this.xOrigin) * this.phase;
        this.pts[1] = this.yOrigin + (this.yValue - this.yOrigin) * this.phase;
        // Converts in place: pts holds chart values before the call and pixels after it.
        this.transformer.pointValuesToPixel(this.pts);
        // Shifts the viewport so the pixel point sits at the center of the chart view.
        this.viewPortHandler.centerViewPort(this.pts, this.view);
    }

    @Override
    public void recycleSelf() {
        // After this the job may be handed out again, so the caller must not keep using it.
        recycleInstance(this);
    }

    static {
        // The pool starts with capacity 4 and replenishes 50% of capacity when it runs out.
        pool = ObjectPool.create(4, new AnimatedMoveViewJob(null, 0.0F, 0.0F, null, null, 0.0F, 0.0F, 0L));
        pool.setReplenishPercentage(0.5F);
    }
}
