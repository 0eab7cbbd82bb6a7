/*
 * Shows the title of one filter group by binding a LessonItemViewModel2's observable keyword to a
 * TextView. keyword is registered as local field 0, so a change to it sets bit 0x4 through
 * onFieldChange, and replacing the view model sets 0x1. executeBindings reads and clears the bits
 * and rewrites the text when any of them, or the invalidate-all bit, is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for layout lesson_filter_item_title_view: the name of a filter group.
 * Dirty bits: 0x1 view model, 0x2 invalidate-all, 0x4 the observed field.
 */
public class LessonFilterItemTitleBindingImpl extends LessonFilterItemTitleBinding {
    /**
     * Left empty, so titleText is found only through its tag, in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final android.widget.TextView titleText;
    private long mDirtyFlags = -1L;

    public LessonFilterItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LessonFilterItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for keyword.
        super(bindingComponent, root, 1);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((LessonItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LessonItemViewModel2 value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 with field id 0 is handled. Other notifications return false and request
        // nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LessonItemViewModel2 viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> keyword = viewModel != null ? viewModel.keyword : null;
        // Registered on every pass, even when null, so the keyword of a replaced view model is no
        // longer observed.
        updateRegistration(0, keyword);
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or keyword sets null text on the view.
            TextViewBindingAdapter.setText(this.titleText, keyword != null ? keyword.get() : null);
        }
    }
}
