package unnamed;

import androidx.databinding.ViewDataBinding;

public abstract class BindingCallback<T extends ViewDataBinding> {

    /**
     * Called before binding occurs.
     *
     * @return {@code true} if binding should proceed
     */
    public boolean onPreBind(T binding) {
        // Returning false here stops the binding from proceeding.
        return true;
    }

    /**
     * Called after binding has occurred.
     */
    public void onBound(T binding) {
    }

    /**
     * Called when binding is canceled.
     */
    public void onCanceled(T binding) {
    }
}
