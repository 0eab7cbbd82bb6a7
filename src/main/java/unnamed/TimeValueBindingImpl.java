/*
 * Binds one row that shows a time text and a value text from a BalanceRecordViewModel, with the
 * view model's click command set on the root layout. Each view has its own mask, so a change to
 * viewModel.date refreshes only the time text and a change to viewModel.value only the value text.
 * Observable slot 0 follows viewModel.date and slot 1 follows viewModel.value. A slot is
 * re-registered only in a pass whose mask includes it, which keeps the listener on the current
 * ObservableField.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class TimeValueBindingImpl extends DataItemViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView valueText;
    /**
     * Dirty bits: 1 means viewModel.date changed, 2 means viewModel.value changed, 4 means
     * viewModel was replaced, 8 means invalidateAll. The masks combine them: 0xc (4|8) for the
     * click, 0xd (1|4|8) for the time, 0xe (2|4|8) for the value.
     */
    private long dirtyFlags = -1L;

    public TimeValueBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings finds the layout's three views, which the private constructor reads as 0 for
        // the root, 1 for the time text and 2 for the value text.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private TimeValueBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // The base class receives only the slot count 2, so this class holds the view references
        // itself.
        super(component, root, 2);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) objects[1];
        this.timeText.setTag(null);
        this.valueText = (TextView) objects[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; with no view model the texts are set to null and the root
        // gets a null click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in all three masks, so it alone makes every view rebind.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false, so the caller knows the
        // value was not used.
        if (48 == variableId) {
            setViewModel((BalanceRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BalanceRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in 0xc, 0xd and 0xe, so a new view model re-reads the click command and
            // both fields, and moves both registrations to its fields.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // This cast is unchecked. It holds because slot 0 is only registered with
                // viewModel.date and slot 1 only with viewModel.value.
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1; any other field id returns false, and no rebind is scheduled.
     */
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes flagged during this pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelValueGet = null;
        ObservableField<String> viewModelValue = null;
        BalanceRecordViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        ObservableField<String> viewModelTime = null;
        String viewModelTimeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // Example: viewModel.date fires and the flags are 1. Then 1 & 0xc is 0, so the click
            // is skipped; 1 & 0xd is 1, so the date is re-read and the time text set; 1 & 0xe is
            // 0, so the value text keeps its old string.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelTime = viewModel.date;
                    }
                    // Registering null when there is no view model drops the listener on the
                    // previous date field.
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.date.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
                    // Likewise moves or drops the listener on the value field, but only in passes
                    // that include bit 2, 4 or 8.
                    updateRegistration(1, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
        }
        // These are the same masks as the reads above, so each view is set only with a value read
        // in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValueGet);
        }
    }
}
