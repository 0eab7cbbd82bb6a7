/*
 * Abstract binding that exposes one cover ImageView and holds a bindable GroupActionItemViewModel,
 * which subclasses set through setViewModel. The constructor stores the cover view that the
 * concrete binding passes in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the generated binding for GroupActionItemViewBindingImpl: its views and variables.
 */
public abstract class BaseGroupItemBinding extends ViewDataBinding {
    public final ImageView coverView;

    @Bindable
    protected GroupActionItemViewModel viewModel;

    protected BaseGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
    }

    public abstract void setViewModel(GroupActionItemViewModel value);
}
