/*
 * Static helpers for the quick-scale setting of a ScaleGestureDetector that call through only on
 * KitKat and later. The Object overloads cast and delegate to the typed ones.
 */
package unnamed;

import android.os.Build;
import android.view.ScaleGestureDetector;

public final class ScaleGestureCompat {

    private ScaleGestureCompat() {
    }

    /**
     * Throws ClassCastException if the argument is not a ScaleGestureDetector.
     */
    @Deprecated
    public static boolean isQuickScaleEnabled(Object scaleGestureDetector) {
        return isQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector);
    }

    @Deprecated
    public static void setQuickScaleEnabled(Object scaleGestureDetector, boolean enabled) {
        setQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector, enabled);
    }
    public static boolean isQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector) {
        // Below KitKat the answer is always false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return scaleGestureDetector.isQuickScaleEnabled();
        }
        return false;
    }
    public static void setQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector, boolean enabled) {
        // Below KitKat the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            scaleGestureDetector.setQuickScaleEnabled(enabled);
        }
    }
}
