// Stand-in for Matisse's UI helper (not served): how many grid columns of about the expected size fit
// the screen width.
package unnamed;

import android.content.Context;

public final class UIUtils {
    private UIUtils() {
    }

    public static int spanCount(Context context, int gridExpectedSize) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, Math.round(screenWidth / (float) gridExpectedSize));
    }
}
