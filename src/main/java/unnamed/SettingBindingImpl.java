/*
 * Concrete data binding that wires a SettingViewModel into its layout. The title text gets the
 * view model's click command, the included toolbar gets its toolbar view model, and the interest
 * RecyclerView gets an adapter over an observable list of TargetItemViewModel items. setViewModel,
 * the include and the observed list each set a bit in dirtyFlags. executeBindings later takes and
 * clears those bits, re-applies only the view groups whose mask matches, and then rebinds the
 * included toolbar.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

public class SettingBindingImpl extends InterestBinding  {
@Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        // Six views are bound. The view at index 1 holds the layout_toolbar include, which is
        // stored at binding index 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(
            6);
        INCLUDES.setIncludes(
            1, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
        SPARSE_VIEWS = new SparseIntArray();
        // The view with id R.id.layout has no binding tag and is found by its id, landing at index
        // 5.
        SPARSE_VIEWS.put(R.id.layout, 5);
    }
    @NonNull
    private final ConstraintLayout contentLayout2;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEWS));
    }
    /**
     * Index 0 is the root content layout, 1 is contentLayout2, 2 the interest list, 3 the title, 4
     * the toolbar include and 5 the untagged LinearLayout. The 2 passed to super reserves the two
     * observed slots handled in onFieldChange: 0 for the include and 1 for the list.
     */
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (ToolbarBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[5]
            );
        this.titleText.setTag(null);
        setContainedBinding(toolbarInclude);
        this.contentLayout.setTag(null);
        this.interestList.setTag(null);
        this.contentLayout2 = (ConstraintLayout) bindings[1];
        this.contentLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing that executeBindings uses. 0x8 & 0xe
                // and 0x8 & 0xc are both nonzero, so every view group is re-applied.
                dirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false, so the caller knows this layout has no such variable.
        if (48 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInterestItems((androidx.databinding.ObservableList<TargetItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only fieldId 0 marks the include dirty. Bit 0 is tested by no mask in executeBindings,
        // because the toolbar rebinds through executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterestItems(androidx.databinding.ObservableList<TargetItemViewModel> ViewModelInterestItems, int fieldId) {
        // Slot 1 watches the list registered in executeBindings, so adding or removing items sets
        // 0x2. That bit passes only the 0xe mask, so the adapter is reset while the title click
        // and toolbar model stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both masks, so any new model, null included, re-applies the click
            // command, the toolbar model and the list adapter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A change that arrives mid-bind then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<TargetItemViewModel> viewModelInterestItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnButtonClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<TargetItemViewModel> viewModelItemBindingInterest = null;
        ToolbarViewModel viewModelToolbar = null;
        SettingViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xeL) != 0) {



                // A null view model leaves every local null, so the title loses its click command,
                // the toolbar gets a null model and the adapter gets null items.
                if (viewModel != null) {
                    // read viewModel.interestItems
                    viewModelInterestItems = viewModel.interestItems;
                    // read viewModel.itemBinding
                    viewModelItemBindingInterest = viewModel.itemBinding;
                }
                // Moves the slot-1 listener onto the current list, or removes it when the list is
                // null. Changes to a replaced list then no longer mark this binding dirty.
                updateRegistration(1, viewModelInterestItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                    // read viewModel.onButtonClickCommand
                    viewModelOnButtonClickCommand = viewModel.onButtonClickCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelOnButtonClickCommand, false);
            this.toolbarInclude.setToolbarViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.interestList, viewModelItemBindingInterest, viewModelInterestItems, null, null, null, null);
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.interestItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
