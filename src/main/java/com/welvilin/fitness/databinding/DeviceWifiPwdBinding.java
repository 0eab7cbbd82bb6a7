/*
 * Binds a Wi-Fi password screen to a DeviceListViewModel. wifiName fills one TextView, and
 * wifiPassword is kept in step with an edit box in both directions. wifiCheckCommand becomes the
 * click handler of hintText, and toolbarViewModel is handed to an included toolbar binding.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and updates only the views whose masks
 * match. The toolbar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FragmentDeviceConnectBinding;
import unnamed.ToolbarBinding;

/**
 * hintText, toolbarBinding, rootLayout and viewModel are not declared here, so they come from the
 * parent class; this class fills them in its constructor and reads them when binding.
 */
public class DeviceWifiPwdBinding extends FragmentDeviceConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 1 and 2 have no view id and are found through their binding tags during mapping: slot
     * 1 shows wifiName and slot 2 is the password edit box.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Runs through the text watcher attached in executeBindings on every edit of the password box
     * and copies the text into viewModel.wifiPassword. If the view model or that field is null,
     * the edit is simply not stored.
     */
    private InverseBindingListener wifiTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wifiPassword.get()
            //         is viewModel.wifiPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.welvilin.fitness.ui.device.list.DeviceListViewModel viewModel = DeviceWifiPwdBinding.this.viewModel;
            boolean viewModelWifiPasswordJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelWifiPassword = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWifiPasswordJavaLangObjectNull = (viewModel.wifiPassword) != (null);
                if (viewModelWifiPasswordJavaLangObjectNull) {

                    viewModelWifiPassword = viewModel.wifiPassword;

                    viewModelWifiPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 toolbar binding changed, 0x2 wifiPassword changed, 0x4 wifiName
     * changed, 0x8 view model replaced, 0x10 full invalidate. It starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts internalCreateIncludes() {
        // Nine slots match the nine entries mapBindings fills; the toolbar layout is included
        // inside slot 0, the root, and its binding is stored in slot 4.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(
            0, new String[]{"layout_toolbar"}, 
            new int[]{4}, 
            new int[]{com.welvilin.fitness.R.layout.layout_toolbar});
        return includes;
    }
    private static final android.util.SparseIntArray internalCreateViewsWithIds() {
        // Views with ids take slots 5 to 8, after the root (0), the tagged views (1 to 3) and the
        // include (4); for example edt_pwd becomes bindings[8], which the parent receives as its
        // TextInputLayout.
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.welvilin.fitness.R.id.textView37, 5);
        viewsWithIds.put(com.welvilin.fitness.R.id.textView40, 6);
        viewsWithIds.put(com.welvilin.fitness.R.id.lay_wifi, 7);
        viewsWithIds.put(com.welvilin.fitness.R.id.edt_pwd, 8);
        return viewsWithIds;
    }

    static {
        sIncludes = internalCreateIncludes();
        sViewsWithIds = internalCreateViewsWithIds();
    }
    public DeviceWifiPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill all nine slots, then passes the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceWifiPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids this binding uses: the toolbar include and the
        // two view-model fields, the same ids 0 to 2 that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (ToolbarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are only needed while mapping, so they are cleared; setRootTag then ties
        // the root view to this binding.
        this.hintText.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs no view shows view-model data and no text
        // watcher is attached.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 is part of every mask
                // executeBindings tests, so any partial bits are already covered.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's bits or the toolbar binding's own state are
            // unsettled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted and routed to setViewModel; any other id returns false
        // to tell the caller nothing was set.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.device.list.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.device.list.DeviceListViewModel ViewModel) {
        // The new view model is stored before bit 0x8 is set, so the next executeBindings reads
        // it. Passing null clears the bound texts and drops both field registrations on that pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so both observe on one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 the toolbar include, 1
        // wifiPassword, 2 wifiName. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPwd((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelWifi((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets a bit; any other property id returns
     * false and causes no rebind. The two field callbacks below follow the same rule.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives changes of wifiPassword, registered under id 1, and flags it with 0x2.
     */
    private boolean onChangeViewModelPwd(ObservableField<String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives changes of wifiName, registered under id 2, and flags it with 0x4.
     */
    private boolean onChangeViewModelWifi(ObservableField<String> ViewModelWifi, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbar = null;
        BindingCommand viewModelWifiCheckCommand = null;
        DeviceListViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelPwd = null;
        java.lang.String viewModelWifiGet = null;
        java.lang.String viewModelPwdGet = null;
        ObservableField<String> viewModelWifi = null;

        // 0x1e is every bit except 0x1. A toolbar change alone needs no view-model reads, because
        // executeBindingsOn at the end handles it.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Toolbar view model and command are plain fields, so they are re-read only when the
            // view model is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelToolbar = viewModel.toolbarViewModel;
                viewModelWifiCheckCommand = viewModel.wifiCheckCommand;
            }
            // 0x1a means password changed, view model replaced or full invalidate. For example,
            // after setViewModel the flags are 0x8, and 0x8 & 0x1a is nonzero, so the password is
            // read again.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelPwd = viewModel.wifiPassword;
                }
                // Listens on the current field under id 1, replacing any earlier registration; a
                // null field just removes the old one.
                updateRegistration(1, viewModelPwd);
                if (viewModelPwd != null) {
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
            // 0x1c is the same test for wifiName: its own bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelWifi = viewModel.wifiName;
                }
                updateRegistration(2, viewModelWifi);
                if (viewModelWifi != null) {
                    viewModelWifiGet = viewModelWifi.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Clicking hintText runs wifiCheckCommand; with no view model the command passed is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hintText, viewModelWifiCheckCommand, false);
            this.toolbarBinding.setToolbarViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter skips text that equals what the view already shows, so echoing typed
            // text back does not loop through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWifiGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPwdGet);
        }
        // The listener object never changes, so the watcher is attached only on a full invalidate;
        // a view-model swap (0x8) keeps the existing watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, wifiTextListener);
        }
        // Runs the toolbar binding's pending work after it has received its view model above.
        executeBindingsOn(toolbarBinding);
    }
}
