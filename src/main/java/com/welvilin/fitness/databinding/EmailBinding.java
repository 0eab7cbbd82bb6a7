/*
 * Binds an email-entry screen's views to an EmailViewModel. The view model's observables fill the
 * title text, the email field, the privacy radio button and the root visibility, and its commands
 * handle clicks on the title and the form layout. Changes reach the binding through onFieldChange,
 * which sets one bit in mDirtyFlags per source. executeBindings later takes and clears those bits
 * and refreshes only the views whose mask overlaps them. Text typed into the email field flows
 * back into viewModel.email through emailandroidTextAttrChanged, and invalidation, lifecycle owner
 * and execution are forwarded to the included toolbar binding.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.email.EmailViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FragmentRegisterEmailBinding;
import unnamed.ToolbarBinding;

public class EmailBinding extends FragmentRegisterEmailBinding {
    /**
     * Tells mapBindings which slot of the bindings array receives the included toolbar layout; it
     * is filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots: edt_email to 8 and tv_privacy
     * to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
/**
 * Filled from slot 1 of the bindings array and shows viewModel.titleText.
 */
@NonNull
private final TextView titleText;
/**
 * Filled from slot 2 and two-way bound to viewModel.email: setText pushes the value in, and
 * emailandroidTextAttrChanged copies edits out.
 */
@NonNull
private final TextInputEditText emailEdit;
/**
 * Filled from slot 6; its checked state follows viewModel.privacyChecked, and no inverse listener
 * is attached to it in this class.
 */
@NonNull
private final RadioButton checkedButton;
    /**
     * Attached to emailEdit only in the invalidate-all pass of executeBindings, and runs on each
     * text change. The set below makes the observable report a change, which reaches onFieldChange
     * case 3 and marks bit 0x8, so the next pass writes the same text back to the view.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EmailBinding.this.emailEdit);
            // localize variables for thread safety
            EmailViewModel viewModel = EmailBinding.this.viewModel;
            ObservableField<String> viewModelEmail = null;

            // With a null view model or a null email field, the typed text is dropped without an
            // exception.
            if (viewModel != null) {

                viewModelEmail = viewModel.email;

                if (viewModelEmail != null) {

                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit set of pending refreshes, with each bit named in the flag mapping block below. It starts
     * at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x40 before any
     * pass runs, and it is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

/**
 * mapBindings walks the inflated root and collects 10 objects (slots 0 to 9) using sIncludes and
 * sViewsWithIds; the private constructor then casts those slots into fields.
 */
public EmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
}

private EmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids, 0 to 4, which matches the cases of
        // onFieldChange. The slots are passed in the order of the superclass's constructor
        // parameters.
        super(bindingComponent, root, 5
        , (TextView) bindings[3]
        , (TextInputLayout) bindings[8]
        , (ToolbarBinding) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[9]
        );
        // Clears the layout tags that let mapBindings locate each expression-bearing view.
        this.title.setTag(null);
        // Attaches the toolbar binding as a child of this binding; its changes arrive in
        // onFieldChange as case 1.
        setContainedBinding(toolbarInclude);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.formLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.emailEdit = (TextInputEditText) bindings[2];
        this.emailEdit.setTag(null);
        this.checkedButton = (RadioButton) bindings[6];
        this.checkedButton.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, which reads every observable
        // and attaches the text watcher.
        invalidateAll();
        }

@Override
public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the toolbar binding is asked outside it,
        // so work pending there alone also counts.
        synchronized (this) {
        if (mDirtyFlags != 0) {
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
        // Only id 48 is accepted, the same id that setViewModel announces; any other id returns
        // false.
        if (48 == variableId) {
        setViewModel((EmailViewModel) variable);
        }
        else {
        variableSet = false;
        }
            return variableSet;
        }

@Override
public void setViewModel(@Nullable EmailViewModel viewModel) {
        // Example: a new model leaves dirtyFlags at 0x20, which hits masks 0x61, 0x64, 0x60, 0x68
        // and 0x70. Every observable is therefore re-read and re-registered against the new model,
        // but the 0x40-only watcher step is skipped, since the watcher reads this.viewModel each
        // time it fires.
        this.viewModel = viewModel;
        synchronized(this) {
        mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the first arguments of the updateRegistration calls in
        // executeBindings; an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
        case 0 :
        return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        case 1 :
        return onChangeInclude((ToolbarBinding) object, fieldId);
        case 2 :
        return onChangeViewModelVisible((ObservableInt) object, fieldId);
        case 3 :
        return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
        case 4 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
        }
private boolean onChangeViewModelChecked(ObservableBoolean viewModelChecked, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets this source's bit and returns true to
        // request a rebind; any other fieldId returns false. The handlers below follow the same
        // pattern.
        if (fieldId == 0) {
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
        }
private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Bit 0x2 is in none of executeBindings' masks, so its only effect is to make a pass run,
        // and that pass ends by executing the toolbar's own bindings.
        if (fieldId == 0) {
        synchronized(this) {
        mDirtyFlags |= 0x2L;
        }
        return true;
        }
        return false;
        }
private boolean onChangeViewModelVisible(ObservableInt viewModelVisible, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
        mDirtyFlags |= 0x4L;
        }
        return true;
        }
        return false;
        }
private boolean onChangeViewModelEmail(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
        mDirtyFlags |= 0x8L;
        }
        return true;
        }
        return false;
        }
private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
        mDirtyFlags |= 0x10L;
        }
        return true;
        }
        return false;
        }

@Override
public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost. Each later mask is the source's own bit
        // plus 0x20 (new view model) and 0x40 (invalidate all).
        synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        String viewModelEmailGet = null;
        boolean viewModelCheckedGet = false;
        BindingCommand viewModelTitleClick = null;
        EmailViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        int viewModelVisibleGet = 0;
        BindingCommand viewModelPrivacyClick = null;
        ToolbarViewModel viewModelToolbar = null;

        // 0x7d is every bit except 0x2, so nothing is read from the view model when only the
        // toolbar changed.
        if ((dirtyFlags & 0x7dL) != 0) {

        // 0x61 is privacyChecked (0x1), viewModel (0x20) and invalidate-all (0x40) combined.
        if ((dirtyFlags & 0x61L) != 0) {
        ObservableBoolean viewModelChecked = null;
        if (viewModel != null) {
        // read viewModel.privacyChecked
        viewModelChecked = viewModel.privacyChecked;
        }
        // Points local id 0 at the current privacyChecked object, so that its changes, rather than
        // those of a replaced model's field, route to onFieldChange case 0.
        updateRegistration(0, viewModelChecked);


        // If the view model or this field is null, the defaults declared above stay in place:
        // false for checked, 0 for visibility, and null for strings and commands.
        if (viewModelChecked != null) {
        // read viewModel.privacyChecked.get()
        viewModelCheckedGet = viewModelChecked.get();
        }
        }
        if ((dirtyFlags & 0x64L) != 0) {
        ObservableInt viewModelVisible = null;
        if (viewModel != null) {
        // read viewModel.tipVisibility
        viewModelVisible = viewModel.tipVisibility;
        }
        updateRegistration(2, viewModelVisible);


        if (viewModelVisible != null) {
        // read viewModel.tipVisibility.get()
        viewModelVisibleGet = viewModelVisible.get();
        }
        }
        // The toolbar model and the commands are plain fields rather than observables, so they are
        // re-read only when the view model changes or everything is invalidated (0x60).
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
        // read viewModel.toolbarViewModel
        viewModelToolbar = viewModel.toolbarViewModel;
        // read viewModel.sendCodeCommand
        viewModelTitleClick = viewModel.sendCodeCommand;
        // read viewModel.privacyCommand
        viewModelPrivacyClick = viewModel.privacyCommand;
        }
        if ((dirtyFlags & 0x68L) != 0) {
        ObservableField<String> viewModelEmail = null;
        if (viewModel != null) {
        // read viewModel.email
        viewModelEmail = viewModel.email;
        }
        updateRegistration(3, viewModelEmail);


        if (viewModelEmail != null) {
        // read viewModel.email.get()
        viewModelEmailGet = viewModelEmail.get();
        }
        }
        if ((dirtyFlags & 0x70L) != 0) {
        ObservableField<String> viewModelTitle = null;
        if (viewModel != null) {
        // read viewModel.titleText
        viewModelTitle = viewModel.titleText;
        }
        updateRegistration(4, viewModelTitle);


        if (viewModelTitle != null) {
        // read viewModel.titleText.get()
        viewModelTitleGet = viewModelTitle.get();
        }
        }
        }
        // Each view write uses the same mask as its read, so it receives only values computed in
        // this pass. The title click passes false as the adapter's last argument, while the form
        // layout click below passes true.
        if ((dirtyFlags & 0x60L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.title, viewModelTitleClick, false);
        this.toolbarInclude.setToolbarViewModel(viewModelToolbar);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.formLayout, viewModelPrivacyClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x64L) != 0) {
        this.rootLayout.setVisibility(viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
        }
        // This is 0x40 alone, so the text watcher is attached only on an invalidate-all pass and
        // not on every view model change.
        if ((dirtyFlags & 0x40L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkedButton, viewModelCheckedGet);
        }
        // Runs the toolbar's pending bindings last, after setToolbarViewModel above may have
        // handed it a new model.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        }

@Override
public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Every mask in executeBindings
                // contains 0x40, so the next pass refreshes every view and attaches the watcher.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, so both bindings rebind fully in the same scheduled
        // pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

@Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.privacyChecked
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.tipVisibility
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.titleText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    static {
        // 10 matches the slot count passed to mapBindings. The include entry places a
        // layout_toolbar include inside slot 0 and puts its binding in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {7}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_email, 8);
        sViewsWithIds.put(R.id.tv_privacy, 9);
    }
}
