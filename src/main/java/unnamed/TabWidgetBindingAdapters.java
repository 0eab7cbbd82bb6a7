/*
 * Holds no code. Its annotations tell the data binding compiler which TabWidget setter to call for
 * each of four android: attributes, for example tabStripEnabled maps to setStripEnabled. This lets
 * layouts bind these attributes even though their names differ from the setter names.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(
                type = android.widget.TabWidget.class,
                attribute = "android:divider",
                method = "setDividerDrawable"
        ),
        @BindingMethod(
                type = android.widget.TabWidget.class,
                attribute = "android:tabStripEnabled",
                method = "setStripEnabled"
        ),
        @BindingMethod(
                type = android.widget.TabWidget.class,
                attribute = "android:tabStripLeft",
                method = "setLeftStripDrawable"
        ),
        @BindingMethod(
                type = android.widget.TabWidget.class,
                attribute = "android:tabStripRight",
                method = "setRightStripDrawable"
        )
})
public class TabWidgetBindingAdapters {
}
