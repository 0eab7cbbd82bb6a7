/*
 * Binds one lesson category tab: the text view shows the view model's titleField, and a tap on the
 * root runs saveCommand. titleField is observed in slot 0, and a change in it redraws only the
 * text. A view model swap or invalidateAll also re-wires the click.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout lesson_tab_item_view: the tab shows the item's title, and a tap saves it as
 * the chosen category (saveCommand).
 */
public class LessonTabItemViewBindingImpl extends LessonTabItemViewBinding {
    /**
     * bindings[1]; the root, bindings[0], is not kept in a field and is reached through getRoot
     * for the click.
     */
    private final TextView titleText;
    // 0x1 title changed, 0x2 view model replaced, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public LessonTabItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and title, both found by their binding tags, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LessonTabItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the titleField observable in slot 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 4, the full-rebind bit, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        if (48 == variableId) {
            // Any object that is not an AllLessonItemViewModel4 or null makes this cast throw
            // ClassCastException.
            setViewModel((AllLessonItemViewModel4) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AllLessonItemViewModel4 value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-observable change, and slot 0 only holds titleField.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllLessonItemViewModel4 viewModel = this.mViewModel;
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.titleField : null;
            // Moves the listener to the current titleField, or drops it when the view model or
            // field is null; the text then becomes null.
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(titleText, title != null ? title.get() : null);
        }
        // 6 is 2 | 4: a title change alone (bit 1) skips this, so saveCommand is set only on a
        // swap or a full rebind.
        if ((dirtyFlags & 6L) != 0) {
            BindingCommand saveCommand = viewModel != null ? viewModel.saveCommand : null;
            ViewAdapter.onClickCommand(getRoot(), saveCommand, false);
        }
    }
}
