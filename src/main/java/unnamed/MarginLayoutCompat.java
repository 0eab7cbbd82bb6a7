package unnamed;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Static helpers for the relative margins and layout direction of MarginLayoutParams. From API 17
 * (JELLY_BEAN_MR1) each helper calls the platform method. On older versions, start and end map to
 * leftMargin and rightMargin, isMarginRelative reports false, direction setters do nothing and the
 * direction reads as 0. Below API 17, start is therefore always left even for right-to-left text.
 */
public final class MarginLayoutCompat {
    private MarginLayoutCompat() {
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams mp, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mp.setMarginStart(i);
        } else {
            mp.leftMargin = i;
        }
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams mp, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mp.setMarginEnd(i);
        } else {
            mp.rightMargin = i;
        }
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams mp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return mp.getMarginStart();
        }
        return mp.leftMargin;
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams mp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return mp.getMarginEnd();
        }
        return mp.rightMargin;
    }

    public static boolean isMarginRelative(ViewGroup.MarginLayoutParams mp) {
        // The && short-circuits, so isMarginRelative is never called on a version that lacks it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mp.isMarginRelative();
    }

    public static void setLayoutDirection(ViewGroup.MarginLayoutParams mp, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mp.setLayoutDirection(i);
        }
    }

    public static int getLayoutDirection(ViewGroup.MarginLayoutParams mp) {
        int i = 0;
        // Below API 17 the direction is taken as 0 without touching mp.
        int layoutDirection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? mp.getLayoutDirection() : 0;
        // Only 0 and 1 are passed through. Any other value the platform returns is reported as 0,
        // so callers only ever see these two values.
        if (layoutDirection == 0 || layoutDirection == 1) {
            i = layoutDirection;
        }
        return i;
    }

    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams mp, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mp.resolveLayoutDirection(i);
        }
    }
}
