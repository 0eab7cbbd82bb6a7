/*
 * Binds an AddEmailViewModel to the add-email screen in both directions. Its code and email fields
 * fill two EditTexts and take back what the user types, while codeButtonText, isCounting and
 * sendCodeCommand drive the text, colour and click of countdownText. Changes are kept as bits in
 * dirtyFlags: bit 1 is codeButtonText, 2 is code, 4 is email, 8 is isCounting, 16 is the viewModel
 * itself and 32 is a full rebind. Observable callbacks and setViewModel set bits, requestRebind
 * schedules executeBindings, and executeBindings snapshots the bits, rereads only the affected
 * values and pushes them into the views.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.email.AddEmailViewModel;

import unnamed.FragmentAddEmailSubAccountBinding;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AddEmailBinding extends FragmentAddEmailSubAccountBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views that have an id but no binding expression into slots 4 to 7 of the array built
     * by mapBindings, after the bound views in slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Reverse path for the code field: on each text change it copies codeEditText's text into
     * viewModel.code, and drops the input if the viewModel or its code field is null. That set
     * notifies slot 1, so the next pass writes the same text back, which
     * TextViewBindingAdapter.setText skips when the text is unchanged, so no loop forms.
     */
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String codeString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
                AddEmailViewModel data = viewModel;
                boolean variableSet = (data != null);
                if (variableSet) {
                    ObservableField<String> data1 = data.code;
                    boolean variableSet1 = (data1 != null);
                    if (variableSet1) {
                        data1.set(codeString);
                    }
                }
            }
        };
    /**
     * Reverse path for the email field: it reads secondEditText through getSecondEditText and
     * writes viewModel.email, which is observed in slot 2.
     */
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondEditTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getSecondEditText(AddEmailBinding.this));
            AddEmailViewModel data = viewModel;
            boolean variableSet = (data != null);
            if (variableSet) {
                ObservableField<String> data1 = data.email;
                boolean variableSet1 = (data1 != null);
                if (variableSet1) {
                    data1.set(secondEditTextString);
                }
            }
        }
    };

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final EditText secondEditText;

    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 32, which
     * every mask in executeBindings contains, so the first pass still binds everything.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.constraintLayout16, 4);
        sViewsWithIds.put(R.id.textView85, 5);
        sViewsWithIds.put(R.id.textView86, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    public AddEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects 8 views from the inflated tree, by binding tag and by the ids in sViewsWithIds,
        // and hands the array to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Static accessor for the private secondEditText, used by secondTextWatcher to read the typed
     * email.
     */
    public static EditText getSecondEditText(AddEmailBinding avid){
        return avid.secondEditText;
    }

    /**
     * Reached through onFieldChange when viewModel.code notifies on slot 1. Only field id 0 marks
     * bit 2 and returns true; any other id is reported as unhandled. The bit is set under the same
     * lock executeBindings uses to snapshot and clear, so a change cannot fall between the two.
     */
    private boolean onChangeViewModelCode(ObservableField<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }


    /**
     * Marks bit 4 for viewModel.email (slot 2), which refreshes secondEditText; the field-id rule
     * matches the code handler.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }


    /**
     * Marks bit 8 for viewModel.isCounting (slot 3), which recolours countdownText.
     */
    private boolean onChangeViewModelRetry(ObservableBoolean data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }


    /**
     * Marks bit 1 for viewModel.codeButtonText (slot 0), which supplies countdownText's text.
     */
    private boolean onChangeViewModelSecond(ObservableField<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Routes a change by the slot under which executeBindings registered the observable; an
        // unknown slot returns false. Example: isCounting.set(true) arrives as slot 3, sets bit 8,
        // and the next pass recolours countdownText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecond((ObservableField<String>) data, fieldId);
            case 1 :
                return onChangeViewModelCode((ObservableField<String>) data, fieldId);
            case 2 :
                return onChangeViewModelEmail((ObservableField<String>) data, fieldId);
            case 3 :
                return onChangeViewModelRetry((ObservableBoolean) data, fieldId);
        }
        return false;
    }

    /**
     * True while any bit awaits executeBindings, including straight after construction, when bit
     * 32 is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelRetryGetValueI = 0;
        boolean viewModelRetryFlag = false;
        String viewModelEmail = null;
        String viewModelSecond = null;
        AddEmailViewModel viewModel = this.viewModel;
        String viewModelCode = null;
        BindingCommand viewModelGetOnClickCommand = null;
        ObservableField<String> viewModelCodeGet = null;
        ObservableField<String> viewModelEmailGet = null;
        ObservableBoolean viewModelRetryInfo = null;
        ObservableField<String> viewModelSecondGet = null;

        // 63 covers bits 1 through 32; when none is set, nothing is read and every view update
        // below is skipped as well.
        if ((dirtyFlags & 63L) != 0) {

            // The click command is not observable, so it is reread only when the viewModel changes
            // (16) or on a full rebind (32).
            if ((dirtyFlags & 48L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeCommand
                    viewModelGetOnClickCommand = viewModel.sendCodeCommand;
                }
            }
            if ((dirtyFlags & 49L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.codeButtonText
                        viewModelSecondGet = viewModel.codeButtonText;
                    }
                    // Registers codeButtonText in slot 0 so its later set calls reach
                    // onFieldChange. With no viewModel, null is registered and that slot stops
                    // listening.
                    updateRegistration(0, viewModelSecondGet);


                    if (viewModelSecondGet != null) {
                        // read viewModel.codeButtonText.get()
                        viewModelSecond = viewModelSecondGet.get();
                    }
            }
            if ((dirtyFlags & 50L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCodeGet = viewModel.code;
                    }
                    // Slot 1 holds the code field; the mask 50 is code (2), viewModel (16) and
                    // full rebind (32).
                    updateRegistration(1, viewModelCodeGet);


                    if (viewModelCodeGet != null) {
                        // read viewModel.code.get()
                        viewModelCode = viewModelCodeGet.get();
                    }
            }
            if ((dirtyFlags & 52L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmailGet = viewModel.email;
                    }
                    // Slot 2 holds the email field, refreshed under mask 52.
                    updateRegistration(2, viewModelEmailGet);


                    if (viewModelEmailGet != null) {
                        // read viewModel.email.get()
                        viewModelEmail = viewModelEmailGet.get();
                    }
            }
            // 56 is isCounting (8), viewModel (16) and full rebind (32). Example: isCounting true
            // gives btn_gary, and false, or a null viewModel or field, leaves the flag false and
            // gives btn_agree.
            long retryDirtyFlags = dirtyFlags & 56L;
            if (retryDirtyFlags != 0) {



                    if (viewModel != null) {
                        // read viewModel.isCounting
                        viewModelRetryInfo = viewModel.isCounting;
                    }
                    // Slot 3 holds isCounting, so a countdown that toggles it recolours the button
                    // without a new viewModel.
                    updateRegistration(3, viewModelRetryInfo);


                    if (viewModelRetryInfo != null) {
                        // read viewModel.isCounting.get()
                        viewModelRetryFlag = viewModelRetryInfo.get();
                    }
                if (retryDirtyFlags != 0) {
                    dirtyFlags |= viewModelRetryFlag ? 128L : 64L;
                }


                // viewModel.isCounting.get() ? @color/btn_gary : @color/btn_agree
                viewModelRetryGetValueI = ViewDataBinding.getColorFromResource(this.countdownText, viewModelRetryFlag ?
                            R.color.btn_gary
                        : R.color.btn_agree);
            }
        }
        // Writes code into codeEditText. With no viewModel, viewModelCode stays null and the field
        // is emptied.
        if ((dirtyFlags & 50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, viewModelCode);
        }
        // The watchers are attached only on a full rebind, since only invalidateAll sets bit 32.
        // setViewModel does not reattach them, which works because each watcher reads the current
        // viewModel when the text changes.
        if ((dirtyFlags & 32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, firstTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondTextWatcher);
        }
        // Writes email into secondEditText when bit 4, 16 or 32 is dirty.
        if ((dirtyFlags & 52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewModelEmail);
        }
        // Shows codeButtonText on countdownText when bit 1, 16 or 32 is dirty.
        if ((dirtyFlags & 49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, viewModelSecond);
        }
        // Applies the colour resolved from isCounting above, under the same mask 56, so the value
        // is always computed before it is used.
        if ((dirtyFlags & 56L) != 0) {

            this.countdownText.setTextColor(viewModelRetryGetValueI);
        }
        // Attaches sendCodeCommand as countdownText's click handler; with no viewModel a null
        // command is passed.
        if ((dirtyFlags & 48L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.countdownText, viewModelGetOnClickCommand, false);
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than adds to, the pending bits with 32. Nothing is lost, because every
        // mask checked in executeBindings includes 32.
        synchronized (this) {
                this.dirtyFlags = 32L;
        }
        // Schedules a later executeBindings pass rather than running one here.
        requestRebind();
    }

    /**
     * Only variable id 48 is accepted, and it goes to setViewModel; any other id returns false. A
     * value of the wrong type for id 48 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((AddEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The viewModel reference itself is not observed; only its fields are, through the
     * registrations executeBindings makes. Bit 16 makes the next pass reread every field and move
     * each slot's registration to the new viewModel's observables.
     */
    @Override
    public void setViewModel(@Nullable AddEmailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Passes 4 as the number of observable slots (0 to 3, matching onFieldChange) and gives the
     * superclass the bound views at indices 2 and 3 plus the id-only views at 4 to 7. Clearing
     * each tag removes the marker mapBindings used to find the view; invalidateAll then queues the
     * first full bind.
     */
    private AddEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[4], (EditText) bindings[3], (TextView) bindings[5], (TextView) bindings[6]
                , (TextView) bindings[2], (View) bindings[7]);
        this.codeEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondEditText = (EditText) bindings[1];
        this.secondEditText.setTag(null);
        this.countdownText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
}
