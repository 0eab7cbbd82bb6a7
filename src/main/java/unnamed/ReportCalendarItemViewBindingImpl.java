/*
 * Keeps one calendar-day cell in step with an ObservableItemViewModel. Setting the view model, or
 * a change in one of its three observables, sets a dirty bit and requestRebind schedules
 * executeBindings. That method then redraws only the views whose bits are set. The observables are
 * registered again on every rebind, so replacing the view model moves the listeners from the old
 * fields to the new ones.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for layout report_calendar_item_view, one day of a week or month report: the day
 * number, shown disabled for padding days (checked false), and a status mark tinted by the day's
 * status (value: 1 complete, 2 incomplete, else hidden).
 */
public class ReportCalendarItemViewBindingImpl extends ViewDataBinding {
    private final View statusView;
    private final TextView dayText;

    private ObservableItemViewModel viewModel;
    // 0x1 text, 0x2 checked, 0x4 value changed, 0x8 view model replaced, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ReportCalendarItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 tagged views (root, status mark, day text) into an array by
        // index, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReportCalendarItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, one each for text, checked and value,
        // matching ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.statusView = (View) bindings[1];
        // Clearing the binding tag once the view is found keeps it from being mapped again.
        this.statusView.setTag(null);
        this.dayText = (TextView) bindings[2];
        this.dayText.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll sets the full-rebind bit, so the first executeBindings fills
        // every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the variable id of viewModel; any other id is refused with false, telling the
        // caller this layout has no such variable.
        if (48 == variableId) {
            setViewModel((ObservableItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ObservableItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // 0x8 is part of all three masks, so a new view model refreshes the text, the enabled
            // state and the tint together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public ObservableItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observable's whole value changed, and localFieldId picks the bit.
        // For example, a change in checked (slot 1) gives 1L << 1 = 0x2, which matches only the
        // 0x1a mask, so only the enabled state is redrawn.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive during the
            // redraw set fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableItemViewModel viewModel = this.viewModel;
        // 0x19 covers text changed, view model replaced, or full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> text = viewModel != null ? viewModel.text : null;
            // updateRegistration moves slot 0's listener to the current field, or drops it when
            // the field is null.
            updateRegistration(0, text);
            TextViewBindingAdapter.setText(dayText, text != null ? text.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean checked = viewModel != null ? viewModel.checked : null;
            updateRegistration(1, checked);
            // With no view model or no checked field, the day text shows disabled.
            dayText.setEnabled(checked != null && checked.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt value = viewModel != null ? viewModel.value : null;
            updateRegistration(2, value);
            // A missing view model or field passes 0 as the status.
            BindingAdapters.setBgTint(statusView, value != null ? value.get() : 0);
        }
    }
}
