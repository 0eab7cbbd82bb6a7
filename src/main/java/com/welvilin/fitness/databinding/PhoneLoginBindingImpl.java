/*
 * Binds a phone-login screen to its view model and keeps the two in step. A change in one of eight
 * observed view-model values sets a bit in a shared dirty mask and requests a rebind.
 * executeBindings then takes that mask and refreshes only the views whose bits are set. A new view
 * model sets bit 0x100, which makes every view-model value be read again. The phone field is
 * two-way: typing pushes the text into the view model's phoneEvent, and a new phoneEvent value is
 * written back into the field. The included toolbar binding gets its view model, lifecycle owner
 * and invalidation from this class.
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.phone.PhoneLoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.PhoneLoginBinding;
import unnamed.ToolbarBinding;

public class PhoneLoginBindingImpl extends PhoneLoginBinding {

    /**
     * The included layout in slot 0: layout_toolbar, whose binding is kept in slot 9 of the
     * 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to bindings slots 10 to 14 so the
     * base class can hand them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{com.welvilin.fitness.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvilin.fitness.R.id.lay_phone, 10);
        sViewsWithIds.put(com.welvilin.fitness.R.id.btn_area_code, 11);
        sViewsWithIds.put(com.welvilin.fitness.R.id.splash, 12);
        sViewsWithIds.put(com.welvilin.fitness.R.id.edt_phone, 13);
        sViewsWithIds.put(com.welvilin.fitness.R.id.tv_privacy, 14);
    }

    /**
     * Inverse half of the two-way phone binding: each text change in mEdtPhone is copied into
     * viewModel.phoneEvent. The listener is attached only on a full rebind (bit 0x200). It does
     * nothing while the view model or its phoneEvent is null.
     */
    private InverseBindingListener mPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneEvent.getValue()
            //         is viewModel.phoneEvent.setValue((java.lang.String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(mEdtPhone);
            // localize variables for thread safety
            PhoneLoginViewModel viewModel = PhoneLoginBindingImpl.this.viewModel;
            // The field is copied into a local first, so a concurrent setViewModel cannot swap it
            // out between the null check and the use.
            if (viewModel != null) {
                // viewModel.phoneEvent
                me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> viewModelPhoneEvent = viewModel.phoneEvent;
                if (viewModelPhoneEvent != null) {
                    // The new value makes the LiveData registration in slot 6 fire, which sets bit
                    // 0x40. The next executeBindings then writes the same text back into
                    // mEdtPhone.
                    viewModelPhoneEvent.setValue(textString);
                }
            }
        }
    };
    // dirty flags: 0x1 privacyChecked, 0x2 inputHint, 0x4 toolbarInclude, 0x8 nextEnabled,
    // 0x10 isVisible, 0x20 titleText, 0x40 phoneEvent, 0x80 areaCode, 0x100 viewModel, 0x200 full rebind
    private long mDirtyFlags = -1L;
    /**
     * The five views below are read from bindings slots 1, 2, 3, 4 and 8. The superclass does not
     * hold them, so this class keeps them itself.
     */
    @NonNull
    private final TextView mTvTitle;
    @NonNull
    private final TextView mTvSubTitle;
    @NonNull
    private final TextView mTvAreaCode;
    @NonNull
    private final TextInputEditText mEdtPhone;
    @NonNull
    private final RadioButton mRbAgree;

    public PhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 15-entry array indexed by the layout's
        // slot numbers, including the toolbar binding in slot 9 and the id-only views in slots 10
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots (0 to 7), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (ToolbarBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing each view's tag removes the binding marker left by the layout, so the views are
        // not mapped again.
        this.titleText.setTag(null);
        // Registers the toolbar binding as a child of this binding, so rebinds and pending checks
        // can reach it.
        setContainedBinding(this.toolbarInclude);
        this.loginLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.mTvTitle = (android.widget.TextView) bindings[1];
        this.mTvTitle.setTag(null);
        this.mTvSubTitle = (android.widget.TextView) bindings[2];
        this.mTvSubTitle.setTag(null);
        this.mTvAreaCode = (android.widget.TextView) bindings[3];
        this.mTvAreaCode.setTag(null);
        this.mEdtPhone = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mEdtPhone.setTag(null);
        this.mRbAgree = (android.widget.RadioButton) bindings[8];
        this.mRbAgree.setTag(null);
        // Ties the root view to this binding, so looking up the binding from the root finds this
        // instance.
        setRootTag(root);
        // invalidate all to trigger first binding
        invalidateAll();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number used
     * in updateRegistration, which picks the handler. A true return asks for a rebind, and unknown
     * slots return false. Slot 3 holds nextEnabled, so its handler sets bit 0x8, not a bit named
     * after its parameter.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSubTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelIsCodeClickable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsVisible((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelPhone((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String>) object, fieldId);
            case 7:
                return onChangeViewModelAreaCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // fieldId 0 stands for the whole object changing. Changes to any other single property are
        // ignored here and cause no rebind.
        if (fieldId == 0) {
            // The mask is also changed from setViewModel and invalidateAll, and read in
            // executeBindings, so every change happens under this lock.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubTitle(ObservableField<String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCodeClickable(ObservableBoolean ViewModelIsCodeClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(ObservableInt ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAreaCode(ObservableField<String> ViewModelAreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind has been requested but has not run yet.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar may have its own pending work even when this mask is clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 alone is enough to force a full refresh. Every field mask in
            // executeBindings includes it, so 0x200 & 0x301 is non-zero and privacyChecked is read
            // again, and the same holds for each other value. It is also the only bit that
            // attaches the phone text watcher.
            mDirtyFlags = 0x200L;
        }
        // The toolbar binding is invalidated too, so its views refresh along with this layout.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. Changes that arrive while views are
        // being updated set fresh bits and are handled by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAgreeColor = 0;
        java.lang.String viewModelPhoneEventGetValue = null;
        boolean viewModelCheckedGet = false;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelPhoneEvent = null;
        BindingCommand viewModelSendCodeCommand = null;
        java.lang.String viewModelSubTitleGet = null;
        int viewModelIsVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelIsVisible = null;
        PhoneLoginViewModel viewModel = this.viewModel;
        Drawable viewModelAgreeBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        BindingCommand viewModelPrivacyCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        androidx.databinding.ObservableBoolean viewModelNextEnabled = null;
        java.lang.String viewModelTitleGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelAreaCodeGet = null;
        boolean viewModelNextEnabledGet = false;

        // 0x3fb covers every bit except 0x4 (toolbar). A change in the toolbar binding alone skips
        // every view-model read.
        if ((dirtyFlags & 0x3fbL) != 0) {
            // Each section runs when its own bit, the view-model bit 0x100 or the full-rebind bit
            // 0x200 is set. For example, after setViewModel the mask is 0x100, and 0x100 & 0x301
            // is non-zero.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.privacyChecked
                viewModelChecked = (viewModel != null) ? viewModel.privacyChecked : null;

                // Re-registration moves the observer from any old ObservableBoolean to the current
                // one. A null value only clears slot 0.
                updateRegistration(0, viewModelChecked);

                if (viewModelChecked != null) {
                    // read viewModel.privacyChecked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.inputHint
                androidx.databinding.ObservableField<java.lang.String> viewModelInputHint = (viewModel != null) ? viewModel.inputHint : null;

                updateRegistration(1, viewModelInputHint);

                if (viewModelInputHint != null) {
                    // read viewModel.inputHint.get()
                    viewModelSubTitleGet = viewModelInputHint.get();
                }
            }
            // These three references come straight from the view model, so they are read again
            // only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privacyCommand
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.sendCodeCommand
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                }
            }
            // nextEnabled picks the look of titleText. When true it gets shape_btn_agree and the
            // colour white, and when false or missing it gets shape_btn_disagree and tv_agree.
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.nextEnabled
                viewModelNextEnabled = (viewModel != null) ? viewModel.nextEnabled : null;

                updateRegistration(3, viewModelNextEnabled);

                if (viewModelNextEnabled != null) {
                    // read viewModel.nextEnabled.get()
                    viewModelNextEnabledGet = viewModelNextEnabled.get();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelNextEnabledGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.nextEnabled.get() ? @drawable/shape_btn_agree : @drawable/shape_btn_disagree
                viewModelAgreeBackground = AppCompatResources.getDrawable(this.titleText.getContext(), viewModelNextEnabledGet ? R.drawable.shape_btn_agree : R.drawable.shape_btn_disagree);
                // read viewModel.nextEnabled.get() ? @color/white : @color/tv_agree
                viewModelAgreeColor = ViewDataBinding.getColorFromResource(this.titleText, viewModelNextEnabledGet ? R.color.white : R.color.tv_agree);
            }
            // tipVisibility is an int that is passed straight to setVisibility. With no view model
            // it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.tipVisibility
                viewModelIsVisible = (viewModel != null) ? viewModel.tipVisibility : null;

                updateRegistration(4, viewModelIsVisible);

                if (viewModelIsVisible != null) {
                    // read viewModel.tipVisibility.get()
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.titleText
                viewModelTitle = (viewModel != null) ? viewModel.titleText : null;

                updateRegistration(5, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.phoneEvent
                viewModelPhoneEvent = (viewModel != null) ? viewModel.phoneEvent : null;

                // phoneEvent is LiveData, not a plain observable, so it is registered through the
                // LiveData path. That path needs a lifecycle owner on this binding to observe it.
                updateLiveDataRegistration(6, viewModelPhoneEvent);

                if (viewModelPhoneEvent != null) {
                    // read viewModel.phoneEvent.getValue()
                    viewModelPhoneEventGetValue = viewModelPhoneEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.areaCode
                viewModelAreaCode = (viewModel != null) ? viewModel.areaCode : null;

                updateRegistration(7, viewModelAreaCode);

                if (viewModelAreaCode != null) {
                    // read viewModel.areaCode.get()
                    viewModelAreaCodeGet = viewModelAreaCode.get();
                }
            }
        }
        // Writes happen only for bits that are set. If, say, only 0x20 is set, only mTvTitle gets
        // new text.
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, viewModelAgreeBackground);
            this.titleText.setTextColor(viewModelAgreeColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // With no view model, null commands are passed, which clears the click handlers set by
            // earlier passes.
            ViewAdapter.onClickCommand(this.titleText, viewModelPrivacyCommand, false);
            // Hands the toolbar view model to the included binding. That binding applies it when
            // executeBindingsOn runs at the end of this method.
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
            // safeUnbox(Boolean.TRUE) yields true, so the footer's send-code command is bound with
            // true, while titleText's privacy command is bound with false.
            ViewAdapter.onClickCommand(this.footerLayout, viewModelSendCodeCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Writes the int read from tipVisibility; any value outside VISIBLE, INVISIBLE or GONE
            // goes straight to setVisibility.
            this.loginLayout.setVisibility(viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mTvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mTvSubTitle, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mTvAreaCode, viewModelAreaCodeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // If the view model or phoneEvent is null, the field is given null text.
            TextViewBindingAdapter.setText(this.mEdtPhone, viewModelPhoneEventGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher is added only on a full rebind, which happens once at construction
            // through invalidateAll. Setting a new view model (0x100) does not add it again.
            TextViewBindingAdapter.setTextWatcher(this.mEdtPhone, null, null, null, mPhoneWatcher);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // With no view model, the agree button is set to unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mRbAgree, viewModelCheckedGet);
        }
        // Runs the toolbar's pending bindings after this layout's own updates, in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations such as phoneEvent observe through this owner, and the toolbar
        // binding is given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48, the view model, is accepted. Any other id returns false without
        // changing anything.
        boolean variableSet = true;
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            // The cast throws ClassCastException if variable is neither a PhoneLoginViewModel nor
            // null.
            setViewModel((PhoneLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that variable 48 has changed. requestRebind then
        // schedules executeBindings instead of running it right away.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

}
