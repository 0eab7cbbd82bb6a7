/*
 * View-only binding for the close dialog. It locates the close and dismiss buttons by slot and
 * exposes them as fields. The dirty flag only records whether a pass was requested.
 * executeBindings clears it and changes no view, and every variable id is refused.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_close. The layout binds no expressions, so this maps its views; executeBindings
 * has nothing to write.
 */
public class DialogCloseBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.welvilin.fitness.R.id.close_button, 1);
        sViewsWithIds.put(com.welvilin.fitness.R.id.dismiss_button, 2);
    }

    public final TextView closeButton;
    public final TextView dismissButton;

    private long mDirtyFlags = -1L;

    public DialogCloseBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 close_button, 2 dismiss_button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Extends ViewDataBinding directly with zero watch slots, so no observable is registered.
        super(bindingComponent, root, 0);
        closeButton = (TextView) bindings[1];
        dismissButton = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
