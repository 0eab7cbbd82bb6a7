/*
 * Concrete binding for the privacy settings layout: it takes the superclass's views and its own
 * switches from seventeen mapped slots and keeps PrivacyViewModel's observable flags and click
 * commands in step with them. setViewModel, invalidateAll and onFieldChange record changes as bits
 * in mDirtyFlags under a lock on this. executeBindings takes and clears those bits, rereads only
 * what they cover, moves its observers to the current flags and then runs the included toolbar
 * binding. The toolbar is a contained binding, so invalidation, pending checks and the lifecycle
 * owner are passed on to it.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.ui.ToolbarViewModel;

/**
 * Binds the privacy settings screen: the included toolbar, each switch and the row that takes its tap.
 */
public class FragmentPrivacySettingsBinding extends FragmentMinePrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots. The root, slot 0, includes layout_toolbar, which is bound into slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{3},
                new int[]{com.welvilin.fitness.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 4 to 6, which the private constructor hands to the superclass
        // as a LinearLayout and two TextViews.
        sViewsWithIds.put(com.welvilin.fitness.R.id.lay_root, 4);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView116, 5);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView117, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Switch sPush;
    @NonNull
    private final android.view.View mboundView2;
    // the other switches (searchMe, seeHome, seeDiary, seeCourse, followMe) and the rows that take their taps, slots 7 to 16
    private final android.widget.Switch[] switches = new android.widget.Switch[5];
    /**
     * Index i in both arrays is the same setting: its switch sits in slot 7 + 2i and its row in
     * slot 8 + 2i, so i = 2 uses slots 11 and 12.
     */
    private final android.view.View[] switchRows = new android.view.View[5];

    public FragmentPrivacySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 17-slot array, with the toolbar's
        // binding in slot 3, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields: 0 is the toolbar include, 1 is viewModel.enablePushMsg and 2
        // to 6 the other switches' flags, matching onFieldChange.
        super(bindingComponent, root, 7
            , (ToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sPush = (android.widget.Switch) bindings[1];
        this.sPush.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        for (int i = 0; i < 5; i++) {
            switchRows[i] = (android.view.View) bindings[8 + 2 * i];
            switchRows[i].setTag(null);
            switches[i] = (android.widget.Switch) bindings[7 + 2 * i];
            switches[i].setTag(null);
        }
        // Stores this binding on the root view and marks everything dirty, so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for everything, because the masks 0xe and 0xc in
                // executeBindings and its loop all contain it.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id setViewModel also notifies; any other id leaves the binding unchanged and
        // returns false.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.settings.privacy.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.settings.privacy.PrivacyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread the toolbar view model, every command and every
            // switch flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEnablePushMsg((ObservableBoolean) object, fieldId);
        }
        // Local fields 2 to 6 arrive here, and only a change with fieldId 0 sets a bit: field 4
        // shifts 0x10 left by 2 to 0x40, the seeDiary switch at index 2.
        if (fieldId == 0) {
            // fields 2 to 6: the other switches' flags, bits 0x10 to 0x100
            synchronized(this) {
                mDirtyFlags |= 0x10L << (localFieldId - 2);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePushMsg(ObservableBoolean ViewModelEnablePushMsg, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelEnablePushMsgGet = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelEnablePushMsg = null;
        ObservableBoolean enablePushMsg = null;
        com.welvilin.fitness.ui.fragment.mine.settings.privacy.PrivacyViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.enablePushMsgCommand
                        viewModelEnablePushMsg = viewModel.enablePushMsgCommand;
                    }
            }
                if (viewModel != null) {
                    // read viewModel.enablePushMsg
                    enablePushMsg = viewModel.enablePushMsg;
                }
            // Moves the observer for local field 1 to the current enablePushMsg, so its later
            // changes reach onFieldChange.
            updateRegistration(1, enablePushMsg);


                if (enablePushMsg != null) {
                    // read viewModel.enablePushMsg.get()
                    viewModelEnablePushMsgGet = enablePushMsg.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelEnablePushMsg, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.sPush.setChecked(viewModelEnablePushMsgGet);
        }
        // With no view model both arrays stay all null, so each switch is unchecked, its
        // registration is updated with null and its row gets a null command.
        ObservableBoolean[] flags = new ObservableBoolean[5];
        BindingCommand[] commands = new BindingCommand[5];
        if (viewModel != null) {
            flags = new ObservableBoolean[] {viewModel.searchMe, viewModel.seeHome, viewModel.seeDiary, viewModel.seeCourse, viewModel.followMe};
            commands = new BindingCommand[] {viewModel.searchMeCommand, viewModel.seeHomeCommand, viewModel.seeDiaryCommand, viewModel.seeCourseCommand, viewModel.followMeCommand};
        }
        for (int i = 0; i < 5; i++) {
            // A switch is refreshed when the model changed or everything was invalidated (0xc), or
            // when its own bit is set; i = 3 tests 0xc | 0x80.
            if ((dirtyFlags & (0xcL | 0x10L << i)) != 0) {
                updateRegistration(2 + i, flags[i]);
                this.switches[i].setChecked(flags[i] != null && flags[i].get());
            }
            if ((dirtyFlags & 0xcL) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchRows[i], commands[i], false);
            }
        }
        // Runs after setToolbarViewModel above, so the toolbar binds the view model this pass has
        // just given it.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
