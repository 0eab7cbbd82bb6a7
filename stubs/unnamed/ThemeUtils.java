// Stand-in for unnamed.ThemeUtils of the customer-service (Qiyu) SDK, which no registry serves: colors and drawables in the theme color.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class ThemeUtils {
    /** The color, or the fallback when it doesn't parse. */
    public static int resolveColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** An outline of the color with rounded corners (radius in dp). */
    public static Drawable createRoundedDrawable(String color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ScreenUtils.dpToPx(radiusDp));
        drawable.setStroke(ScreenUtils.dpToPx(1), resolveColor(color, Color.GRAY));
        return drawable;
    }

    /**
     * The useful (up) or useless (down) mark in the color, sized for a compound drawable. No icon
     * set ships with this build: a dot of the color stands for both.
     */
    public static Drawable createIconDrawable(Context context, String color, boolean useful) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(resolveColor(color, Color.GRAY));
        int size = ScreenUtils.dpToPx(12);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
