package unnamed;

import androidx.databinding.BindingMethod;

import androidx.databinding.BindingMethods;

import android.widget.ActionMenuView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Binding adapters that work with a {@link ActionMenuView} instance.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Lets layouts set android:onMenuItemClick. Data binding turns it into a
        // setOnMenuItemClickListener call on the ActionMenuView.
        @BindingMethod(attribute = "android:onMenuItemClick",
                method = "setOnMenuItemClickListener",
                type = ActionMenuView.class)
})
public class ActionMenuViewBindings {
    // No implementation. Adapters cause generation of binding classes.
}
