/*
 * Holds only the CommentItem variable; there are no view fields and no inflate or bind helpers, so
 * a subclass supplies the root and implements setViewModel.
 */
package unnamed;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the generated binding for ViewModelCommentBinding: its views and variables.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    @Bindable
    protected CommentItem viewModel;

    protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(CommentItem value);
}
