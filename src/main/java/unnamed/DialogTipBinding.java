/*
 * Binds the tip dialog's single button without a generated base class, so the view field is
 * declared here. The public constructor maps the root and the button into a two-slot array, the
 * private one takes the button from slot 1, then marks the binding dirty. A rebind only clears
 * that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_tip. The layout binds no expressions, so this maps its views (the button, tag
 * binding_1) and keeps its variables; executeBindings has nothing to write.
 */
public class DialogTipBinding extends ViewDataBinding {
    /**
     * Left empty because the button is found by its tag, not by an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button button;

    private long mDirtyFlags = -1L;

    public DialogTipBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in 0 and the button in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        button = (Button) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable is declared, so every id is refused.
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
