// Stand-in for unnamed.DrawableUtils of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Color;

public final class DrawableUtils {
    public static Drawable createButtonBackground(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }
}
