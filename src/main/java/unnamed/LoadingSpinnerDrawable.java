package unnamed;

import androidx.annotation.NonNull;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * An indeterminate progress drawable that draws twelve rounded bars around its centre.
 * <p>
 * Each bar gets its own alpha value, and the whole set is rotated in 30-degree steps
 * while the animation runs.
 */
public class LoadingSpinnerDrawable extends PaintedDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    private ValueAnimator mAnimator;
    private int mLastWidth = 0;
    private int mLastHeight = 0;
    private int mRotationAngle = 0;
    private Path mPath = new Path();

    public LoadingSpinnerDrawable() {
        // Runs 30 to 3600, ten full turns in 10 s. 3600 is a multiple of 360, so restarting at 30
        // moves just one step on, with no jump.
        mAnimator = ValueAnimator.ofInt(30, 3600);
        mAnimator.setDuration(10000);
        mAnimator.setInterpolator(null); // This automatically sets the animation as a linear one
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        float radius = Math.max(1f, width/22f);

        // The bar path depends only on size, so it is rebuilt only when the size changes. Example:
        // width 220 gives radius 10 and a bar from x 170 to 210, 20 px tall.
        if (mLastWidth != width || mLastHeight != height) {
            mPath.reset();
            mPath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            mPath.addRect(width - radius*5, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            mPath.addCircle(width - radius*5, height / 2f, radius, Path.Direction.CW);
            mLastWidth = width;
            mLastHeight = height;
        }

        int steps = 12; // Ensures that each rotation is exactly 30 degrees
        canvas.save();
        canvas.rotate(mRotationAngle, width/2f, height/2f);
        for (int i = 0; i < steps; i++) {
            // Alpha rises by 17 per bar: 85 for the first bar, 170 for the sixth.
            paint.setAlpha(((i + 5) * 17));
            // Each rotation adds to the last inside save/restore, so twelve 30-degree turns cover
            // one full circle.
            canvas.rotate(30, width/2f, height/2f);
            canvas.drawPath(mPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Rounds down to a multiple of 30, so the rotation snaps to a step (for example 95 becomes
        // 90).
        mRotationAngle = ((int)animation.getAnimatedValue() / 30) * 30; // Ensures that we're only ever positioned at valid steps
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!mAnimator.isRunning()) {
            // stop() removes every listener, so this one is added again here; the isRunning guard
            // keeps it from being added twice.
            mAnimator.addUpdateListener(this);
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mAnimator.isRunning()) {
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
        }
    }
}
