// Stand-in for unnamed.ThemeDrawables of the customer-service (Qiyu) SDK, which no registry serves: a button background in the theme color.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class ThemeDrawables {
    public static Drawable create(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(ScreenUtils.dpToPx(4));
        return drawable;
    }
}
