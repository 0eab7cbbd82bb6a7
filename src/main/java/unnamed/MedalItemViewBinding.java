/*
 * Abstract binding for one medal image: a public bindable viewModel field, which a concrete
 * subclass assigns through setViewModel, and null is allowed.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the generated binding for medal_item_view (one medal image in a report).
 */
public abstract class MedalItemViewBinding extends ViewDataBinding {
    @Bindable
    public MedaInfoViewModel viewModel;

    public MedalItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable MedaInfoViewModel viewModel);
}
