/*
 * Reads the system animator duration scale from the settings table that matches the running API
 * level, and falls back to a static default on older releases.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorDurationScale {
    /**
     * Shared by all instances and read only below API 16, so the test hook changes it for the
     * whole process.
     */
    private static float defaultDurationScale = 1;
    @androidx.annotation.VisibleForTesting
    public static void setDefaultSystemAnimatorDurationScale(float scale) {
        defaultDurationScale = scale;
    }
    public float getSystemAnimatorDurationScale(@NonNull ContentResolver resolver) {
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The third argument, 1, is returned when no value is stored under the key.
            return android.provider.Settings.Global.getFloat(resolver,
                    android.provider.Settings.Global.ANIMATOR_DURATION_SCALE,
                    1);
        } else if (sdkInt == Build.VERSION_CODES.JELLY_BEAN) {
            // Prior to JELLY_BEAN_MR1, ANIMATOR_DURATION_SCALE was stored in Settings.System.
            //noinspection deprecation
            return android.provider.Settings.System.getFloat(resolver,
                    android.provider.Settings.System.ANIMATOR_DURATION_SCALE,
                    1);
        } else {
            // Releases before JELLY_BEAN get the static default, which is 1 unless the test hook
            // changed it.
            return defaultDurationScale;
        }
    }
}
