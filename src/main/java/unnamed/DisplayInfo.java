/*
 * Reads the screen density and pixel size from a Context's resources once and caches them in a
 * single static instance, which every later call returns.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayInfo {
    private static DisplayInfo instance;
    public float density;
    public int heightPixels;
    public int widthPixels;

    public static DisplayInfo getDisplayInfo(Context context) {
        // A null context returns null even when an instance is already cached.
        if (context == null) {
            return null;
        }
        // Once cached, the first values are returned for any context, so later changes to the
        // display metrics are not picked up.
        DisplayInfo displayInfo = instance;
        if (displayInfo != null) {
            return displayInfo;
        }
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        instance = new DisplayInfo();
        DisplayInfo displayInfo2 = instance;
        displayInfo2.density = displaymetrics.density;
        displayInfo2.heightPixels = displaymetrics.heightPixels;
        displayInfo2.widthPixels = displaymetrics.widthPixels;
        return instance;
    }
}
