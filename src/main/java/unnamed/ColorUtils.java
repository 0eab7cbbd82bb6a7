/*
 * Data binding conversions that turn an int color into a ColorStateList or a ColorDrawable
 * wherever a binding gives an int but the setter needs one of those.
 */
package unnamed;

import androidx.databinding.BindingConversion;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class ColorUtils {
    @BindingConversion
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
