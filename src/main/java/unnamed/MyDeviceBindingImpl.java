/*
 * Concrete data binding for a device screen whose root holds an included toolbar binding, a tab
 * layout, a view pager and three linear layouts. Bits in dirtyFlags record what needs rebinding:
 * setViewModel and toolbar change events OR in bits, invalidateAll sets the all-invalid bit, and
 * executeBindings snapshots and clears them, then pushes the view model's toolbarViewModel into
 * the toolbar before running the toolbar's own bindings. After initialisation, every access to the
 * flags is inside synchronized(this).
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import com.google.android.material.tabs.TabLayout;

public class MyDeviceBindingImpl extends BaseMyDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Seven binding slots; slot 0, the root, includes layout_toolbar, whose binding lands in
        // slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Maps the other view ids to slots 2 to 6, matching the casts passed to the superclass
        // constructor.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tab_layout, 2);
        VIEW_ID_MAP.put(R.id.view_pager, 3);
        VIEW_ID_MAP.put(R.id.lay_btn, 4);
        VIEW_ID_MAP.put(R.id.btn_write, 5);
        VIEW_ID_MAP.put(R.id.btn_add_balance, 6);
    }
 
    /**
     * Replaced by 0x4 as soon as the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public MyDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }
 
    private MyDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (ToolbarBinding) bindings[1]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        // Registers the toolbar so its changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the all-invalid bit so the first executeBindings pushes the view model's toolbar
        // state, even when the view model is null.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change id; other toolbar field ids are ignored.
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

     
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel viewModel = this.mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x6 covers the viewModel bit and the all-invalid bit; a toolbar-only change (0x1) skips
        // the push and just reruns the toolbar's bindings. E.g. after setViewModel(null), 0x2 &
        // 0x6 is nonzero, so null is pushed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every update in
                // executeBindings.
                this.dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own bindings rerun.
        this.toolbar.invalidateAll();
         requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id accepted, the same id setViewModel announces; any other id
        // returns false.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
