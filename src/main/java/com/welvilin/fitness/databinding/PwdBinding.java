/*
 * Binds the password-setup screen to one PwdViewModel: two password fields, a submit text view,
 * and an included toolbar binding. The view model's password and confirmPassword are
 * SingleLiveEvent values registered through updateLiveDataRegistration, and submitEnabled is an
 * ObservableBoolean. Changes to these, and setViewModel, only set bits in mDirtyFlags.
 * executeBindings reads the view model under the snapshotted bits, then styles and wires the
 * submit text and writes both fields. Last, it runs the toolbar's own pending bindings. Each
 * password field is two-way, with a watcher that copies typed text back into its event.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.register.pwd.PwdViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.FragmentRegisterPwdBinding;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ToolbarBinding;

public class PwdBinding extends FragmentRegisterPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextInputEditText etPwd;
    @NonNull
    private final TextInputEditText etRePwd;
    // inverse binding
    private InverseBindingListener pwdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on each text change of etPwd once executeBindings has attached it, and writes
            // the text into viewModel.password.
            String etPwdValue = TextViewBindingAdapter.getTextString(etPwd);
            PwdViewModel viewModel = PwdBinding.this.viewModel;
            // With no view model set, or no password event, typed text is not stored anywhere.
            if ((viewModel != null) ? true : false) {
                // Set value of viewModel.password
                SingleLiveEvent<String> viewModelPasswordObservable = viewModel.password;
                if ((viewModelPasswordObservable != null) ? true : false) {
                    viewModelPasswordObservable.setValue(etPwdValue);
                }
            }
        }
    };
    // inverse binding
    private InverseBindingListener rePwdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like pwdWatcher, but for etRePwd and viewModel.confirmPassword.
            String etRePwdValue = TextViewBindingAdapter.getTextString(etRePwd);
            PwdViewModel viewModel = PwdBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                // Set value of viewModel.confirmPassword
                SingleLiveEvent<String> viewModelConfirmPasswordObservable = viewModel.confirmPassword;
                if ((viewModelConfirmPasswordObservable != null) ? true : false) {
                    viewModelConfirmPasswordObservable.setValue(etRePwdValue);
                }
            }
        }
    };
    // bit flags marking which bindings must be re-executed
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        // The root (slot 0) includes layout_toolbar, and its binding lands in slot 4, which the
        // constructor passes to the superclass as the ToolbarBinding.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The two TextInputLayouts have no expressions, so they are found by id into slots 5 and
        // 6.
        sparseIntArray.put(R.id.edt_pwd, 5);
        sparseIntArray.put(R.id.edt_re_pwd, 6);
    }

    public PwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root at 0, tagged views at 1 to 3, the toolbar include at 4, and the
        // two layouts at 5 and 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PwdBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four observed-object slots, 0 to 3, matching onFieldChange: toolbar, password,
        // confirmPassword and submitEnabled.
        super(bindingComponent, view, 4, (TextView) bindings[3], (TextInputLayout) bindings[5], (TextInputLayout) bindings[6], (ToolbarBinding) bindings[4], (ConstraintLayout) bindings[0]);
        this.hintText.setTag(null);
        // Makes the toolbar a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        TextInputEditText pwdEdit = (TextInputEditText) bindings[1];
        this.etPwd = pwdEdit;
        pwdEdit.setTag(null);
        TextInputEditText rePwdEdit = (TextInputEditText) bindings[2];
        this.etRePwd = rePwdEdit;
        rePwdEdit.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * These static accessors return the private field views of the given binding. A null binding
     * throws NullPointerException.
     */
    public static TextInputEditText getEtPwd(PwdBinding binding) {
        return binding.etPwd;
    }

    public static TextInputEditText getEtRePwd(PwdBinding binding) {
        return binding.etRePwd;
    }

    /**
     * Slot 0 sets bit 1. No mask in executeBindings tests bit 1; the toolbar is refreshed by the
     * executeBindingsOn call at the end of every pass.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 3: a change of submitEnabled sets bit 8, which restyles the submit text.
     */
    private boolean onChangeViewModelIsBtnClickable(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 1: a password change sets bit 2, which rewrites etPwd.
     */
    private boolean onChangeViewModelPwd(SingleLiveEvent<String> event, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2: a confirmPassword change sets bit 4, which rewrites etRePwd.
     */
    private boolean onChangeViewModelRePwd(SingleLiveEvent<String> event, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelPwd((SingleLiveEvent) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelRePwd((SingleLiveEvent) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelIsBtnClickable((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own bits set, pending work in the included toolbar counts as
        // pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PwdViewModel viewModel = this.viewModel;
        ToolbarViewModel viewmodel = null;
        BindingCommand bindingCommand = null;
        String rePwdValue = null;
        String pwdValue = null;
        int textColor = 0;
        Drawable background = null;
        // Mask 62 is bits 2 to 32, every change that needs the view model read. Bit 1 alone skips
        // all of it.
        if ((j & 62) != 0) {
            // Mask 48 is the view-model bit 16 or the full-refresh bit 32. The toolbar view model
            // and submit command are swapped only when the view model itself may have changed.
            if ((j & 48) != 0) {
                if (viewModel != null) {
                    viewmodel = viewModel.toolbarViewModel;
                    bindingCommand = viewModel.submitCommand;
                }
            }
            if ((j & 50) != 0) {
                // Registering slot 1 again follows the current view model's event and drops the
                // old one when the view model is replaced or null.
                SingleLiveEvent<String> pwdEvent = viewModel != null ? viewModel.password : null;
                updateLiveDataRegistration(1, pwdEvent);
                if (pwdEvent != null) {
                    pwdValue = (String) pwdEvent.getValue();
                }
            }
            if ((j & 52) != 0) {
                SingleLiveEvent<String> rePwdEvent = viewModel != null ? viewModel.confirmPassword : null;
                updateLiveDataRegistration(2, rePwdEvent);
                if (rePwdEvent != null) {
                    rePwdValue = (String) rePwdEvent.getValue();
                }
            }
            if ((j & 56) != 0) {
                // A null view model or a null field counts as not enabled.
                ObservableBoolean clickableObservable = viewModel != null ? viewModel.submitEnabled : null;
                updateRegistration(3, clickableObservable);
                boolean clickable = clickableObservable != null ? clickableObservable.get() : false;
                if ((j & 56) != 0) {
                    if (clickable) {
                        j |= 128;
                        i = 512;
                    } else {
                        j |= 64;
                        i = 256;
                    }
                    j |= (long) i;
                }
                // Example: submitEnabled false picks shape_btn_disagree and the tv_agree color;
                // true picks shape_btn_agree and white.
                Drawable drawable = AppCompatResources.getDrawable(this.hintText.getContext(), clickable ? R.drawable.shape_btn_agree : R.drawable.shape_btn_disagree);
                TextView textView = this.hintText;
                if (clickable) {
                    background = drawable;
                    textColor = ViewDataBinding.getColorFromResource(textView, R.color.white);
                } else {
                    background = drawable;
                    textColor = ViewDataBinding.getColorFromResource(textView, R.color.tv_agree);
                }
            }
        }
        // background and textColor are always filled here, because mask 56 lies within 62 and so
        // the styling branch above has run.
        if ((56 & j) != 0) {
            ViewBindingAdapter.setBackground(this.hintText, background);
            this.hintText.setTextColor(textColor);
        }
        if ((j & 48) != 0) {
            // The command is bound to hintText whether or not submit is enabled; only its look
            // depends on submitEnabled.
            ViewAdapter.onClickCommand(this.hintText, bindingCommand, false);
            this.toolbar.setToolbarViewModel(viewmodel);
        }
        if ((j & 50) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is equal, so a
            // value typed and echoed back through the watcher does not loop.
            TextViewBindingAdapter.setText(this.etPwd, pwdValue);
        }
        if ((j & 32) != 0) {
            // The watchers are attached only on a full refresh (bit 32), not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, this.pwdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etRePwd, null, null, null, this.rePwdWatcher);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.etRePwd, rePwdValue);
        }
        // The toolbar's pending bindings run on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so the initial -1 becomes just the full-refresh bit. The toolbar
            // is invalidated along with this binding.
            this.mDirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations only observe while a lifecycle owner is set, so the toolbar is
        // given the same owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is accepted. Any other id returns false.
        if (48 != variableId) {
            return false;
        }
        setViewModel((PwdViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PwdViewModel viewModel) {
        // The view model itself is not registered; its fields are registered one by one in
        // executeBindings. Bit 16 re-reads all of those fields but does not attach the watchers
        // again.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
