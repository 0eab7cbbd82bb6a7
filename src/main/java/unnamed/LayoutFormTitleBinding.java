/*
 * Shows a single title string. Setting it stores the value, marks the binding dirty and schedules
 * a rebind, and the next executeBindings pass writes it into the text view. One dirty bit serves
 * both a new title and a full invalidation, since there is nothing else to refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for layout layout_form_title: a form section's title.
 */
public class LayoutFormTitleBinding extends FormTitleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final TextView titleText;
    private long mDirtyFlags = -1L;

    public LayoutFormTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root, which is not kept, and slot 1 is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutFormTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same bit as setTitle, so invalidating simply rewrites the current title.
            mDirtyFlags = 1L;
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
        // 45 is the title variable id, matching the notifyPropertyChanged call below. Any other id
        // returns false.
        if (45 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing observable is registered. A new title arrives only through
        // setTitle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any pending bit means the title is written. A null title is passed to the adapter as
        // null.
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }
}
