/*
 * Shows viewModel.date of a HistoryItemViewModel in the date TextView of layout
 * history_item_title_view. setViewModel and invalidateAll set dirty bits under the object's lock
 * and request a rebind. executeBindings takes and clears the bits and writes the date if either is
 * set. The date is a plain String, so a later change to it shows only after one of those calls.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout history_item_title_view: the day heading the lessons trained that day.
 */
public class HistoryItemTitleViewBindingImpl extends HistoryItemTitleViewBinding {
    private final TextView dateText;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public HistoryItemTitleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Clears the lookup tags of the root and date views, then calls invalidateAll so the first
     * pass writes the date.
     */
    private HistoryItemTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
            setViewModel((HistoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HistoryItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both bits. After setViewModel on idle flags they are 1, and 1 & 3 = 1, so
        // the date is written.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(dateText, viewModel != null ? viewModel.date : null);
        }
    }
}
