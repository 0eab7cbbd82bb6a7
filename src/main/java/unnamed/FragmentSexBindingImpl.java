/*
 * Binds a screen with two selectable cards and an included toolbar to a SettingViewModel.
 * setViewModel, the observed gender field and the contained toolbar each set their own dirty bit
 * and request a rebind. executeBindings takes a snapshot of the bits and re-reads gender to mark
 * one card selected. It re-reads the click commands and the toolbar view model only when the model
 * is replaced or everything is invalidated, then runs the toolbar's own pass. The constructor must
 * map, untag and contain the toolbar before invalidateAll, because invalidateAll calls into
 * toolbarInclude.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for a layout whose view 1 includes the toolbar layout; it shows a two-option selection.
 * Dirty bits: 0x1 toolbar changed, 0x2 viewModel.gender changed, 0x4 view model replaced, 0x8 full
 * invalidate.
 */
public class FragmentSexBindingImpl extends SexFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views kept here, taken from slots 1, 2 and 3. mboundView2 and mboundView3 carry the
     * card click commands and the selection state.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    

    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight bound slots, 0 to 7. Slot 5 is the toolbar included inside view 1; slots 6 and 7
        // are located by id, not by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[]{"layout_toolbar"},
            new int[]{5},
            new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public FragmentSexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is indexed by slot, so the casts below must match the slot numbers
        // set above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 2 is the number of observable slots: 0 for the toolbar and 1 for gender. The casts pass
        // slot 4, the toolbar binding in slot 5, slot 0, and the id-only views in slots 6 and 7,
        // in the order the superclass constructor takes them.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (ToolbarBinding) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Tags were only needed to find views during mapBindings; clearing them keeps them from
        // being read as binding tags again.
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Links the toolbar binding to this one, so its changes arrive at onFieldChange as slot 0.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidate replaces any pending partial bits.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (48 == variableId) {
            // A null variable is accepted and clears the model, so the next pass shows no
            // selection and no click commands. An object of another type fails the cast here.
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
            // 0x4 sits inside both masks 0xe and 0xc, so a new view model refreshes both the click
            // handlers and the selection state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The included toolbar gets the same lifecycle owner, so anything it observes follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes the toolbar binding and slot 1 observes viewModel.gender. These must
        // agree with the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeTool((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGender((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside both masks 0xe and 0xc, so it changes none of this layout's views. It
     * only causes a pass in which the toolbar itself is executed.
     */
    private boolean onChangeTool(ToolbarBinding Tool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A gender notification with fieldId 0 sets 0x2, which hits only mask 0xe, so just the card
     * selection is recomputed and the click handlers are kept.
     */
    private boolean onChangeViewModelGender(ObservableInt ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take a snapshot of the flags and clear them under the lock. A change that arrives
            // during this pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.welvilin.fitness.ui.login.setting.SettingViewModel viewModel = this.viewModel;
        int viewModelGender = 0;
        boolean viewModelIsFemale = false;
        boolean viewModelIsMale = false;
        androidx.databinding.ObservableInt viewModelGetGender = null;
        com.welvilin.fitness.ui.ToolbarViewModel viewModelToolbar = null;
        BindingCommand viewModelTitleClick = null;
        BindingCommand viewModelMaleClick = null;
        BindingCommand viewModelFemaleClick = null;

        // 0xe = gender changed, view model replaced, or full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGetGender = viewModel.gender;
                }
            // Re-registers slot 1 on the current gender field. When the value is null, nothing is
            // observed.
            this.updateRegistration(1, viewModelGetGender);


                // If the view model or its gender is null, gender stays 0 and neither option is
                // selected.
                if (viewModelGetGender != null) {
                    // read viewModel.gender.get()
                    viewModelGender = viewModelGetGender.get();
                }


                // Gender 2 selects the second card and gender 1 the first. Any other value selects
                // neither.
                viewModelIsFemale = (viewModelGender) == (2);


                viewModelIsMale = (viewModelGender) == (1);
        }

        // 0xc = view model replaced or full invalidate. A gender change alone leaves the click
        // handlers as they are.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                    // read viewModel.maleClickCommand
                    viewModelMaleClick = viewModel.maleClickCommand;
                    // read viewModel.femaleClickCommand
                    viewModelFemaleClick = viewModel.femaleClickCommand;
                    // read viewModel.titleClickCommand
                    viewModelTitleClick = viewModel.titleClickCommand;
                }
            // With a null model, all three commands and the toolbar view model stay null and are
            // still passed on, because this block runs whenever the model was replaced.
            ViewAdapter.onClickCommand(this.titleText, viewModelTitleClick, false);
            this.toolbarInclude.setToolbarViewModel(viewModelToolbar);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelMaleClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelFemaleClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: gender 1 gives mboundView2 true and mboundView3 false, and gender 2 the
            // reverse. Gender 0 or 3 sets both to false.
            BindingAdapters.setCardSelected(this.mboundView2, viewModelIsMale);
            BindingAdapters.setCardSelected(this.mboundView3, viewModelIsFemale);
        }
        // Runs always, so a toolbar-only change (0x1) is still applied.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
}
