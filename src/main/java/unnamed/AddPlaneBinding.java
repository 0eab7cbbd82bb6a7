/*
 * Binds the add-plane layout (a root ConstraintLayout holding an included toolbar, a TabLayout and
 * a ViewPager2) to an AddPlaneViewModel. Changes are kept as bits in mDirtyFlags under the
 * object's lock: 1 means the toolbar include changed, 2 means the view model was set, and 4 means
 * a full invalidation. executeBindings takes and clears those bits, then pushes the view model's
 * toolbarViewModel into the included ToolbarBinding. That child binding is contained, so lifecycle
 * owner, invalidation and pending checks are forwarded to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.plane.addPlane.AddPlaneViewModel;
import com.google.android.material.tabs.TabLayout;

public class AddPlaneBinding extends FragmentAddPlaneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four views are mapped. Index 0 is the root, whose include of layout_toolbar becomes
        // index 1, and the ids below fix tab_layout at index 2 and view_pager at index 3 for the
        // constructor's casts.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public AddPlaneBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0, the included toolbar binding, is the only observed field; any other id
        // reports no change.
        if (i != 0) {
            return false;
        }
        return onChangeInclude((ToolbarBinding) obj, i2);
    }

    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int i) {
        // Only property id 0, a whole-object change notice, marks bit 1; other property ids return
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        ToolbarViewModel toolbarViewModel;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change that arrives mid-pass
            // sets a fresh bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddPlaneViewModel addPlaneViewModel = this.addPlaneViewModel;
        // Mask 6 covers bit 2 and bit 4, so bit 1 alone skips this update. A null view model
        // yields a null toolbarViewModel, which is still passed on.
        if ((j & 6) == 0 || addPlaneViewModel == null) {
            toolbarViewModel = null;
        } else {
            toolbarViewModel = addPlaneViewModel.toolbarViewModel;
        }
        if ((j & 6) != 0) {
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }
        // This runs whatever the flags, so the toolbar flushes its own pending changes.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits become 4, which alone passes the mask
            // 6 test.
            this.mDirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 48 is handled, and its value must be an AddPlaneViewModel or the cast
        // throws ClassCastException.
        if (48 != i) {
            return false;
        }
        setViewModel((AddPlaneViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AddPlaneViewModel addPlaneViewModel) {
        this.addPlaneViewModel = addPlaneViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private AddPlaneBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (ToolbarBinding) objArr[1], (TabLayout) objArr[2], (ViewPager2) objArr[3]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.toolbarBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
