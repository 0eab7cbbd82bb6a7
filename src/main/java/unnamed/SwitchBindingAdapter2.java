package unnamed;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.appcompat.widget.SwitchCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "android:thumb", type = SwitchCompat.class, method = "setThumbDrawable"),
        @BindingMethod(attribute = "android:track", type = SwitchCompat.class, method = "setTrackDrawable")
})
public class SwitchBindingAdapter2
{
    // Applies the style resource in value as the switch text appearance; the context argument is
    // the view's own context.
    @androidx.databinding.BindingAdapter("android:switchTextAppearance")
    public static void setSwitchTextAppearance(SwitchCompat view, int value)
    {
        view.setSwitchTextAppearance(view.getContext(), value);
    }
}
