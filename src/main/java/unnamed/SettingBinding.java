/*
 * Data binding for a settings screen that connects a SettingViewModel to a click target, an
 * included toolbar binding and a recycler view. Changes are recorded as bits in mDirtyFlags: 0x1
 * for the include, 0x2 for the item list, 0x4 for a new view model and 0x8 for a full
 * invalidation. executeBindings refreshes only the views whose mask those bits hit, and always
 * lets the include run its own pending work.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

public class SettingBinding extends SettingBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor then replaces this with 0x8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mContainer;

    static {
        // Seven bound views. Slot 1 contains the included toolbar layout, mapped to binding slot
        // 4, and the layout and title ids map to slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks the include dirty. Bit 0x1 is in neither refresh mask, so it only
     * makes hasPendingBindings true until the next pass.
     */
    private boolean onChangeInclude(ToolbarBinding nullArg, int FID_VALUE) {
        if (FID_VALUE == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTargetItems(androidx.databinding.ObservableList<TargetItemViewModel> nullArg, int FID_VALUE) {
        if (FID_VALUE == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int FID_VALUE) {
        // Local field 0 is the include and field 1 is the item list, matching the count of 2
        // passed to the base constructor and the updateRegistration(1, ...) call.
        switch (localFieldId) {
        case 0:
            return onChangeInclude((ToolbarBinding) object, FID_VALUE);
        case 1:
            return onChangeViewModelTargetItems((androidx.databinding.ObservableList<TargetItemViewModel>) object, FID_VALUE);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change flagged during the
        // pass is kept for the next pass instead of lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelUnLoginClick = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableList<TargetItemViewModel> viewModelTargetItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<TargetItemViewModel> viewModelItemView = null;
        SettingViewModel viewModel = mViewModel;

        // Mask 0xc covers a new view model or a full invalidation. A list change alone gives 0x2 &
        // 0xc = 0, so the toolbar and click command are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onButtonClickCommand
                    viewModelUnLoginClick = viewModel.onButtonClickCommand;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.interestItems
                    viewModelTargetItems = viewModel.interestItems;
                    // read viewModel.itemBinding
                    viewModelItemView = viewModel.itemBinding;
                }
                // read viewModel.interestItems
                updateRegistration(1, viewModelTargetItems);


        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUnLogin, viewModelUnLoginClick, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemView, viewModelTargetItems, null, null, null, null);
        }
        ViewDataBinding.executeBindingsOn(include);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, since 0x8 alone hits both refresh masks.
            mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 48 is the only variable this binding accepts; any other id returns false.
        if (48 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        // The model is stored before 0x4 is flagged, so the requested rebind reads the new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (ToolbarBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tags on views that mapBindings has already located, and attaches the include
        // as a contained binding.
        this.tvUnLogin.setTag(null);
        setContainedBinding(include);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // initialize root
        this.mContainer = (ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
