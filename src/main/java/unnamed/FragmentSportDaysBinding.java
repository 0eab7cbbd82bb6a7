/*
 * Data-binding implementation that ties a SettingViewModel to the sport-days layout and an
 * included toolbar. The constructor takes the views found by mapBindings, clears their tags and
 * calls invalidateAll. Changes to observed view-model members, and calls to setViewModel, set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock.
 * It then reads only the view-model members whose bits are set and pushes them into the click
 * command, toolbar, recycler adapter and days text. Last, it runs the toolbar's own bindings.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentSportDaysBinding extends SportDaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 9 bound views; the view at index 1 contains the layout_toolbar include,
        // whose binding goes in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.welvilin.fitness.R.layout.layout_toolbar});
        // Views that have ids but no expressions get slots 6, 7 and 8, after the expression-bound
        // slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvilin.fitness.R.id.layout, 6);
        sViewsWithIds.put(com.welvilin.fitness.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvilin.fitness.R.id.tv_indicate, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: 0x1 items, 0x2 toolbar include, 0x4 days, 0x8 view model, 0x10 invalidate all
    private long mDirtyFlags = -1L;
    public FragmentSportDaysBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array by the indices above, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSportDaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one for each case 0, 1 and 2 in
        // onFieldChange; the slot order must match the superclass constructor's parameters.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[4]
                , (ToolbarBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                );
        // Clears the tags that data binding used to find these views during mapBindings.
        this.titleView.setTag(null);
        setContainedBinding(this.includedBar);
        this.rootLayout.setTag(null);
        this.dayList.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show view-model values without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, but every mask tested in executeBindings (0x1d, 0x19,
                // 0x18, 0x1c) contains it, so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, since its bindings run separately through
        // executeBindingsOn.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the included toolbar still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // left unset and reports false.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.login.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.login.setting.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask of executeBindings, so swapping the view model re-reads all of
            // its members.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the items list and 2 is the days
        // field, while 1 is the include. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSdItems((androidx.databinding.ObservableList<SportItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSdItems(androidx.databinding.ObservableList<SportItemViewModel> ViewModelSdItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; other field ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDays(androidx.databinding.ObservableField<java.lang.String> ViewModelDays, int fieldId) {
        // A change to the days field sets 0x4, which only the 0x1c branch tests. So the text
        // updates but the adapter and command are not reassigned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<SportItemViewModel> viewModelSdItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<SportItemViewModel> viewModelSdItemBinding = null;
        com.welvilin.fitness.ui.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelBtnEvent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDays = null;
        java.lang.String viewModelDaysGet = null;
        com.welvilin.fitness.ui.login.setting.SettingViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x19 is items, view model and invalidate-all. Example: if only days changed
                // (0x4), 0x19 & 0x4 is 0 and the adapter is skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sportDaysItems
                            viewModelSdItems = viewModel.sportDaysItems;
                            // read viewModel.sportItemBinding
                            viewModelSdItemBinding = viewModel.sportItemBinding;
                        }
                        // Registers the current list as local field 0, so its changes call
                        // onChangeViewModelSdItems; a null list (no view model) leaves nothing
                        // observed.
                        updateRegistration(0, viewModelSdItems);
                }
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.sportDaysNextCommand
                            viewModelBtnEvent = viewModel.sportDaysNextCommand;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sportDays
                            viewModelDays = viewModel.sportDays;
                        }
                        // Registers the days field as local field 2 in the same way; a null view
                        // model leaves the text set to null below.
                        updateRegistration(2, viewModelDays);


                        if (viewModelDays != null) {
                            // read viewModel.sportDays.get()
                            viewModelDaysGet = viewModelDays.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Clicking the title view runs sportDaysNextCommand; a null command comes from a null
            // view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, viewModelBtnEvent, false);
            this.includedBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The items list and item binding go to the recycler adapter together; the four
            // trailing nulls leave the other adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dayList, viewModelSdItemBinding, viewModelSdItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDaysGet);
        }
        // Runs after this binding's own updates, so the toolbar view model set above is in place
        // before the toolbar rebinds.
        executeBindingsOn(includedBar);
    }

}
