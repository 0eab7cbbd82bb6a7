/*
 * Turns a PlaneDayItemViewModel's observables into view state. Setters and observable changes OR
 * bits into mDirtyFlags and call requestRebind, and executeBindings takes the bits and refreshes
 * only the views whose masks they hit. Every mask includes bits 16 and 32, so a new view model or
 * a full invalidation refreshes everything.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout plan_calendar_item_view: one day of a plan's calendar. The day number shows
 * dayText, the month label shows monthText only where showMonth is set, the cell is selected while
 * selected is, and a tap runs clickCommand. Dirty bits: 1 selected, 2 showMonth, 4 monthText,
 * 8 dayText, 16 view model, 32 full rebind.
 */
public class PlanCalendarItemBindingImpl extends PlanCalendarItemBinding2 {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 32, which
     * every mask still covers.
     */
    private long mDirtyFlags = -1L;

    public PlanCalendarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PlanCalendarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 and 2 are the two text views, as filled by mapBindings
        // with three slots.
        super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Clears the layout tags that mapBindings read, here and on the root just above.
        textDayNumber.setTag(null);
        textWeekday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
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
        // 48 is the view model's variable id, the same one passed to notifyPropertyChanged; any
        // other id returns false, meaning not handled.
        if (48 == variableId) {
            setViewModel((PlaneDayItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlaneDayItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable changed. localFieldId 0 to 3 is the slot registered
        // in executeBindings, so slot n sets bit 1 << n; monthText in slot 2 sets 4, and only the
        // block with mask 52 reruns.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaneDayItemViewModel viewModel = this.viewModel;
        ObservableBoolean selected = viewModel != null ? viewModel.selected : null;
        ObservableBoolean showMonth = viewModel != null ? viewModel.showMonth : null;
        ObservableField<String> monthText = viewModel != null ? viewModel.monthText : null;
        ObservableField<String> dayText = viewModel != null ? viewModel.dayText : null;
        if ((dirtyFlags & 49L) != 0) {
            // updateRegistration points the slot's listener at the current observable, so after a
            // view model swap the old one no longer triggers rebinds.
            updateRegistration(0, selected);
            // A null view model or observable yields an unselected cell here, and below an
            // invisible month label and null texts.
            getRoot().setSelected(selected != null && selected.get());
        }
        if ((dirtyFlags & 50L) != 0) {
            updateRegistration(1, showMonth);
            textWeekday.setVisibility(showMonth != null && showMonth.get() ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 52L) != 0) {
            updateRegistration(2, monthText);
            TextViewBindingAdapter.setText(textWeekday, monthText != null ? monthText.get() : null);
        }
        if ((dirtyFlags & 56L) != 0) {
            updateRegistration(3, dayText);
            TextViewBindingAdapter.setText(textDayNumber, dayText != null ? dayText.get() : null);
        }
        if ((dirtyFlags & 48L) != 0) {
            // The click command is rebound only on a new view model or a full rebind, because the
            // command field itself is not observed.
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
