/*
 * Concrete data binding for the my-device fragment layout, built on FragmentBindBalanceBinding. It
 * maps the inflated view tree into four slots, wires in an included toolbar layout, and pushes the
 * toolbar view model from the bound view model into that include. State lives in dirtyFlags,
 * guarded by synchronized(this): value 1 marks a change reported by the toolbar include, 2 a new
 * view model, and 4 a full invalidation. setViewModel, onFieldChange and invalidateAll set bits,
 * and the first and last of these request a rebind. executeBindings then swaps the flags for zero
 * and applies only what they select.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;

public class MyDeviceFragmentBinding extends FragmentBindBalanceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Four slots: 0 the root, 1 the included toolbar, and 2 and 3 the views listed in
        // VIEW_IDS; the constructor casts by these indices, so they must stay in step.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView37, 2);
        VIEW_IDS.put(R.id.imageView25, 3);
    }

    public MyDeviceFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private MyDeviceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the toolbar include, which onFieldChange
        // listens on.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (ToolbarBinding) bindings[1], (TextView) bindings[2]);
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInclude((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeInclude(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id from the include is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbar = null;
        ToolbarViewModel viewModel = this.viewModel;
        // Mask 6 selects value 2 or 4, a new view model or a full invalidation; a toolbar-only
        // change (value 1) skips this and just re-executes the include below. Example: after
        // invalidateAll, 4 & 6 = 4, so setToolbarViewModel runs, passing null when no view model
        // is set.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                viewModelToolbar = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.toolbarLayout.setToolbarViewModel(viewModelToolbar);
        }
        // Runs on every pass, so pending changes inside the include are applied even when this
        // binding's own flags select nothing.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only variable id accepted; it is also the id setViewModel reports through
        // notifyPropertyChanged.
        if (48 != variableId) {
            variableSet = false;
        } else {
            setViewModel((MyDeviceViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDeviceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
