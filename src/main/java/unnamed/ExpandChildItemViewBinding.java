/*
 * Declares the bindable title field and the abstract setter that ExpandChildItemViewBindingImpl
 * overrides to store the title and schedule a rebind of the step row's text.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the generated binding for expand_child_item_view (a step row of a lesson's step list).
 */
public abstract class ExpandChildItemViewBinding extends ViewDataBinding {
    @Bindable
    public String title;

    public ExpandChildItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);
}
