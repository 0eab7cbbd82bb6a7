/*
 * Binding rules for Switch. The two BindingMethod entries route android:thumb and android:track to
 * the Switch drawable setters, and setSwitchTextAppearance handles android:switchTextAppearance.
 */
package unnamed;

import androidx.databinding.BindingMethod;

import androidx.databinding.BindingMethods;

import android.annotation.TargetApi;
import android.widget.Switch;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.BindingAdapter;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@TargetApi(14)
@BindingMethods({
        @BindingMethod(type = Switch.class,
                attribute = "android:thumb",
                method = "setThumbDrawable"),
        @BindingMethod(type = Switch.class,
                attribute = "android:track",
                method = "setTrackDrawable"),
})
public class SwitchBindingAdapter {
    @BindingAdapter("android:switchTextAppearance")
    public static void setSwitchTextAppearance(Switch view, int value) {
        // The platform setter needs a Context to resolve the style resource id, so the switch's
        // own context is passed along with the value.
        view.setSwitchTextAppearance(view.getContext(), value);
    }
}
