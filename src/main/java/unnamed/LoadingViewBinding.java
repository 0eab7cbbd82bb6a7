/*
 * Concrete binding for the loading dialog, with one SpinKitView and no variables. executeBindings
 * only clears the dirty flags, onFieldChange never reports a change, and setVariable accepts every
 * id without storing anything. Construction maps the layout's views, hands the spinner to the
 * superclass, tags the root and calls invalidateAll. That call sets the flag and schedules the
 * first rebind.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public class LoadingViewBinding extends DialogLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Any non-zero value means a rebind is pending. It starts at -1, with all bits set, so
     * hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public LoadingViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view, which arrives as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private LoadingViewBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the local field count, since this binding observes no fields.
        super(bindingComponent, root, 0, (SpinKitView) bindings[0]);
        this.spinKitView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id even though nothing is stored, so callers are never
        // told a variable was rejected.
        return true;
    }
}
