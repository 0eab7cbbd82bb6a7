/*
 * Binds a login form's views to a UserLoginViewModel. It keeps the account and password text in
 * two-way sync with the view model and mirrors the model's privacyChecked flag on a radio button.
 * Observable changes arrive through onFieldChange and set one bit each in mDirtyFlags;
 * setViewModel and invalidateAll set the bits that refresh everything, and executeBindings applies
 * only what those bits select. Inverse listeners on the two text inputs write typed text back, and
 * the included toolbar binding follows this one's invalidation, lifecycle owner and execution.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.user.UserLoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FragmentLoginUserBinding;
import unnamed.ToolbarBinding;

public class UserLoginBinding extends FragmentLoginUserBinding {

    /**
     * Describes the toolbar layout included at root index 0, which lands in slot 7 of the mapped
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding expression to slots 8 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextInputEditText edtName;
    @NonNull
    private final TextInputEditText edtPwd;
    @NonNull
    private final RadioButton checkBox;
    // dirty bits of pending binding updates
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 13-slot array from the view tree, and the private constructor then reads
     * the views out by index.
     */
    public UserLoginBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {

        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The base class receives the shared views; 4 is the number of observable slots, ids 0 to 3 in
     * onFieldChange. Each setTag(null) clears the tag used during mapping, and invalidateAll
     * schedules the first full pass.
     */
    private UserLoginBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 4, (TextView) objArr[4], (TextView) objArr[3], (TextInputLayout) objArr[9],
                (TextInputLayout) objArr[10], (ToolbarBinding) objArr[7], (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[0], (LinearLayoutCompat) objArr[8],
                (LinearLayout) objArr[5], (TextView) objArr[12]);
        this.loginTitle.setTag(null);
        this.loginSubtitle.setTag(null);
        setContainedBinding(this.included);
        this.buttonContainer.setTag(null);
        this.footerLayout.setTag(null);
        this.edtName = (TextInputEditText) objArr[1];
        this.edtName.setTag(null);
        this.edtPwd = (TextInputEditText) objArr[2];
        this.edtPwd.setTag(null);
        this.checkBox = (RadioButton) objArr[6];
        this.checkBox.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * These static accessors give the anonymous inverse listeners the private edit fields of a
     * given binding.
     */
    public static TextInputEditText getEdtName(UserLoginBinding binding) {
        return binding.edtName;
    }

    public static TextInputEditText getEdtPwd(UserLoginBinding binding) {
        return binding.edtPwd;
    }

    /**
     * All four helpers share this pattern: property id 0 sets the source's bit and returns true to
     * request a rebind, and other ids are ignored. Bits: privacyChecked 1, toolbar 2, password 4,
     * account 8.
     */
    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, which executeBindings registers to the account field.
     */
    private boolean onChangeViewModelName(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelPwd(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    /**
     * The nested tests send slot 0 to privacyChecked, 1 to the toolbar, 2 to password and 3 to
     * account; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onChangeViewModelName((ObservableField) obj, i2);
                }
                return onChangeViewModelPwd((ObservableField) obj, i2);
            }
            return onChangeInclude((ToolbarBinding) obj, i2);
        }
        return onChangeViewModelChecked((ObservableBoolean) obj, i2);
    }

    /**
     * Pending work exists when a local bit is set or the toolbar binding has its own work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then reads only the values whose masks hit. Every
     * mask includes 48 (16 view model replaced, 32 full refresh). Example: toggling privacyChecked
     * gives j = 1, so only j & 49 matches and only the radio button is updated.
     */
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z;
        BindingCommand bindingCommand;
        ToolbarViewModel toolbarViewModel;
        BindingCommand bindingCommand2;
        BindingCommand bindingCommand3;
        String str;
        String str2;
        UserLoginViewModel userLoginViewModel = this.viewModel;
        // 61 covers every bit except the toolbar's (2), so a toolbar-only change skips straight to
        // executing the include.
        if ((61 & j) != 0) {
            if ((j & 49) != 0) {
                // A missing view model or a missing flag reads as unchecked.
                ObservableBoolean observableBoolean = userLoginViewModel != null ? userLoginViewModel.privacyChecked : null;
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            // Commands and the toolbar view model are plain fields, so they are picked up only
            // when bit 16 or 32 is set.
            if ((48 & j) != 0 && userLoginViewModel != null) {
                bindingCommand = userLoginViewModel.phoneLoginCommand;
                toolbarViewModel = userLoginViewModel.toolbarViewModel;
                bindingCommand2 = userLoginViewModel.loginCommand;
                bindingCommand3 = userLoginViewModel.toggleAgreementCommand;
            } else {
                bindingCommand3 = null;
                bindingCommand = null;
                toolbarViewModel = null;
                bindingCommand2 = null;
            }
            if ((j & 52) != 0) {
                ObservableField<String> observableField = userLoginViewModel != null ? userLoginViewModel.password : null;
                updateRegistration(2, observableField);
                if (observableField != null) {
                    str2 = observableField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 56) != 0) {
                ObservableField<String> observableField2 = userLoginViewModel != null ? userLoginViewModel.account : null;
                updateRegistration(3, observableField2);
                if (observableField2 != null) {
                    str = observableField2.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str2 = null;
            str = null;
            bindingCommand3 = null;
            z = false;
            bindingCommand = null;
            toolbarViewModel = null;
            bindingCommand2 = null;
        }
        // With a null view model, all three click targets get null commands and the toolbar gets a
        // null view model. The footer passes true as the last argument where the title views pass
        // false, and safeUnbox just yields that true.
        if ((j & 48) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginTitle, bindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginSubtitle, bindingCommand2, false);
            this.included.setToolbarViewModel(toolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.footerLayout, bindingCommand3, ViewDataBinding.safeUnbox(true));
        }
        // setText leaves the field alone when its text already matches, so writing back a value
        // the user just typed does not move the cursor.
        if ((j & 56) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, str);
        }
        // Watchers are attached only on a full refresh (bit 32); they route typed text through
        // nameChangedListener and pwdChangedListener.
        if ((j & 32) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, null, null, null, this.nameChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPwd, null, null, null, this.pwdChangedListener);
        }
        if ((j & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPwd, str2);
        }
        if ((j & 49) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, z);
        }
        // The toolbar's bindings run last, after it has been given the toolbar view model.
        ViewDataBinding.executeBindingsOn(this.included);
    }

    /**
     * Sets the flags to 32 alone, which every mask in executeBindings includes, then invalidates
     * the toolbar and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.included.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.included.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 48 is accepted and routed to setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        if (48 == i) {
            setViewModel((UserLoginViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Bit 16 makes the next pass re-read the commands and re-register all three observables on the
     * new view model.
     */
    @Override
    public void setViewModel(@Nullable UserLoginViewModel userLoginViewModel) {
        this.viewModel = userLoginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Copies edtName's text into the view model's account field; the edit is dropped if there is
     * no view model or the field is null. The set comes back as slot 3 and bit 8, and that pass
     * rewrites edtName with the same text.
     */
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getEdtName(UserLoginBinding.this));
            UserLoginViewModel userLoginViewModel = viewModel;
            if ((userLoginViewModel != null) ? true : false) {
                ObservableField<String> observableField = userLoginViewModel.account;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };

    /**
     * Follows the same path from edtPwd into password, which comes back as slot 2 and bit 4.
     */
    private InverseBindingListener pwdChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String pwd = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getEdtPwd(UserLoginBinding.this));
            UserLoginViewModel userLoginViewModel = viewModel;
            if ((userLoginViewModel != null) ? true : false) {
                ObservableField<String> observableField = userLoginViewModel.password;
                if (observableField != null) {
                    observableField.set(pwd);
                }
            }
        }
    };

    static {
        // The size 13 must equal the count given to mapBindings. The toolbar include is placed in
        // slot 7, which the constructor casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.edt_name, 9);
        sViewsWithIds.put(R.id.edt_pwd, 10);
        sViewsWithIds.put(R.id.lay_privacy, 11);
        sViewsWithIds.put(R.id.tv_privacy, 12);
    }
}
