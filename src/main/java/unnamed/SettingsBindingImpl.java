/*
 * Concrete data binding for the settings screen: it wires a SettingsViewModel's commands to click
 * handlers on the row views, shows the version text, and passes the toolbar view model to an
 * included toolbar binding. Every state change sets bits in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits, then reapplies the view model only when the
 * view-model bit or the invalidate-all bit is set. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.settings.SettingsViewModel;

public class SettingsBindingImpl extends SettingsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are filled by mapBindings; the root view in slot 0 contains an
        // include of layout_toolbar whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // lay_root has an id but no expression, so it takes slot 10 and is handed to the base
        // class rather than kept here.
        sViewsWithIds.put(R.id.lay_root, 10);
    }

    /**
     * Bit 0x1 marks a toolbar include change, 0x2 a new view model and 0x4 a full invalidate;
     * starting at -1 sets every bit until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout layoutRow0;
    @NonNull
    private final ConstraintLayout layoutRow1;
    @NonNull
    private final ConstraintLayout layoutRow2;
    @NonNull
    private final ConstraintLayout layoutRow3;
    @NonNull
    private final TextView textVersion;
    @NonNull
    private final ConstraintLayout layoutRow5;
    @NonNull
    private final ConstraintLayout layoutRow6;
    @NonNull
    private final ConstraintLayout layoutRow7;
    @NonNull
    private final TextView textRow8;
    // the timbre row (audioCommand)
    @NonNull
    private final ConstraintLayout layoutRow11;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array indexed as set up in the static
        // block; the private constructor then reads each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: only the toolbar include, local field 0, is watched for
        // changes.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[9]
            , (LinearLayout) bindings[10]
            );
        // Registers the toolbar binding as a child of this one so the two bind together.
        setContainedBinding(this.toolbarBinding);
        this.layoutRow0 = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.layoutRow0.setTag(null);
        this.layoutRow1 = (ConstraintLayout) bindings[1];
        this.layoutRow1.setTag(null);
        this.layoutRow2 = (ConstraintLayout) bindings[2];
        this.layoutRow2.setTag(null);
        this.layoutRow3 = (ConstraintLayout) bindings[3];
        this.layoutRow3.setTag(null);
        this.textVersion = (TextView) bindings[4];
        this.textVersion.setTag(null);
        this.layoutRow5 = (ConstraintLayout) bindings[5];
        this.layoutRow5.setTag(null);
        this.layoutRow6 = (ConstraintLayout) bindings[6];
        this.layoutRow6.setTag(null);
        this.layoutRow7 = (ConstraintLayout) bindings[7];
        this.layoutRow7.setTag(null);
        this.textRow8 = (TextView) bindings[8];
        this.textRow8.setTag(null);
        this.layoutRow11 = (ConstraintLayout) bindings[11];
        this.layoutRow11.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by 0x4; the 0x6 mask in
                // executeBindings still matches it.
                mDirtyFlags = 0x4L;
        }
        // The toolbar include is invalidated too, since its views are rebound through
        // executeBindingsOn below.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own dirty bits or anything still pending in
            // the included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 selects the view model here; any other id is rejected by returning false.
        if (48 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // The field is written before the dirty bit is set so the next executeBindings reads the
        // new value.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change and sets bit 0x1; other ids return false and mark
            // nothing.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change arriving during the bind sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvilin.fitness.ui.fragment.mine.settings.SettingsViewModel viewModel = this.viewModel;
        java.lang.String viewModelVersionNamePlus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSafeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInfoCommand = null;
        com.welvilin.fitness.ui.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFileCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyPolicyCommand = null;
        java.lang.String viewModelVersionName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVersionCheckCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAudioCommand = null;

        // 0x6 covers a new view model (0x2) or a full invalidate (0x4), while a toolbar-only
        // change (0x1) skips this block. Example: right after the constructor the flags are 0x4,
        // and 0x4 & 0x6 is nonzero, so every value is read.
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null view model, every command and the toolbar model stay null and
                    // are still applied below.
                    if (viewModel != null) {
                        // read viewModel.safeCommand
                        viewModelSafeCommand = viewModel.safeCommand;
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.privacyCommand;
                        // read viewModel.infoCommand
                        viewModelInfoCommand = viewModel.infoCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.logoutCommand
                        viewModelLogoutCommand = viewModel.logoutCommand;
                        // read viewModel.fileCommand
                        viewModelFileCommand = viewModel.fileCommand;
                        // read viewModel.privacyPolicyCommand
                        viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.versionName;
                        // read viewModel.versionCheckCommand
                        viewModelVersionCheckCommand = viewModel.versionCheckCommand;
                        viewModelAudioCommand = viewModel.audioCommand;
                    }


                    // read viewModel.versionName + "版本"
                    viewModelVersionNamePlus = (viewModelVersionName) + ("版本");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar binding gets its model here and renders it when executeBindingsOn runs
            // at the end.
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            // Each row's click runs its own command, and the third argument is false for every
            // row.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRow1, viewModelInfoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRow2, viewModelSafeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRow3, viewModelPrivacyCommand, false);
            // The version row shows versionName followed by the fixed suffix built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVersion, viewModelVersionNamePlus);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRow5, viewModelFileCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRow6, viewModelPrivacyPolicyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRow7, viewModelVersionCheckCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textRow8, viewModelLogoutCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRow11, viewModelAudioCommand, false);
        }
        // Runs outside the dirty check so the included toolbar applies its own pending bindings on
        // every pass, even when only bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

}
