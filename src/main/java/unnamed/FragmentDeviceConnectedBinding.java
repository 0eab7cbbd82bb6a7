/*
 * Concrete binding for a layout whose root holds an included toolbar and an image. Changes are
 * tracked as dirty bits: 0x1 for the include, 0x2 for the view model and 0x4 for invalidate-all.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the bits under the lock, pushes the view model's toolbarViewModel into the include when
 * bit 0x2 or 0x4 is set, and runs the include's bindings. The lifecycle owner, pending checks and
 * invalidation are forwarded to the include.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.device.connected.DeviceConnectedViewModel;

public class FragmentDeviceConnectedBinding extends DeviceConnectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Three slots: the root at 0, the toolbar include at 1 and imageView26 at 2; index 1
        // inside root 0 is mapped to layout_toolbar.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        // Views referenced without expressions are located by id; imageView26 lands in
        // bindings[2].
        viewIds.put(R.id.imageView26, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is a separate binding, so it needs the same owner to observe lifecycle-aware
        // data.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own bits are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x4 set, the 0x6 mask in executeBindings is nonzero, so the toolbar view
                // model is pushed again.
                dirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0, the included toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int includeId) {
        // 0 stands for a change of the whole included binding
        if (includeId == 0) {
            synchronized(this) {
                // Bit 0 makes hasPendingBindings true, though executeBindings masks it out of
                // viewModelFlags.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during binding
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the include
        // is updated.
        long viewModelFlags = dirtyFlags & 0x6L;
        ToolbarViewModel viewModel = null;
        DeviceConnectedViewModel viewModelViewModel1 = this.mViewModel;
        if (viewModelFlags != 0) {
            // A null view model leaves the toolbar view model null on the include.
            if (viewModelViewModel1 != null) {
                viewModel = viewModelViewModel1.toolbarViewModel;
            }
        }
        if (viewModelFlags != 0) {
            this.includedLayout.setToolbarViewModel(viewModel);
        }
        // Runs the include's pending bindings now, so the toolbar updates in the same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    /**
     * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    
    public FragmentDeviceConnectedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private FragmentDeviceConnectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed include.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        // Registers the include as contained, so its rebind requests go through this binding.
        this.setContainedBinding(this.includedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the same id setViewModel announces; any other id returns false.
        if (48 == variableId) {
            setViewModel((DeviceConnectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceConnectedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // mViewModel is assigned before the bit is set, so the next executeBindings reads the
            // new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
