/*
 * Maps the android:checkMark and android:checkMarkTint layout attributes to CheckedTextView
 * setters for data binding. The body is empty because the annotations carry the whole mapping.
 */
package unnamed;

import androidx.databinding.BindingMethod;

import androidx.databinding.BindingMethods;

import android.widget.CheckedTextView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
    @BindingMethod(attribute = "android:checkMark", method = "setCheckMarkDrawable", type = CheckedTextView.class),
    @BindingMethod(attribute = "android:checkMarkTint", method = "setCheckMarkTintList", type = CheckedTextView.class),
  })
public class CheckedTextBindingAdapter {
}
