/*
 * Deprecated static helpers that forward per-pointer X and Y velocity reads to VelocityTracker;
 * the private constructor blocks instances.
 */
package unnamed;

import android.view.VelocityTracker;

@Deprecated
public final class VelocityTrackerCompat {
    @Deprecated
    public static float getXVelocity(VelocityTracker velocityTracker, int pointerId) {
        return velocityTracker.getXVelocity(pointerId);
    }

    @Deprecated
    public static float getYVelocity(VelocityTracker velocityTracker, int pointerId) {
        return velocityTracker.getYVelocity(pointerId);
    }

    private VelocityTrackerCompat() {
    }
}
