package unnamed;

import androidx.databinding.BindingMethod;

import androidx.databinding.BindingMethods;

import android.widget.AbsSeekBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Sets a thumb tint on the {@link AbsSeekBar} via {@link AbsSeekBar#setThumbTintList(ColorStateList)}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({@BindingMethod(attribute = "android:thumbTint", method = "setThumbTintList", type = AbsSeekBar.class)})
public class ThumbTintAdapter {
}
