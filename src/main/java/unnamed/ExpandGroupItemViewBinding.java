/*
 * Shows a step group's title and duration in two text views. Both setters store their value, set
 * the one dirty bit and request a rebind. Only setTitle also notifies listeners with id 45, and
 * only the title can be set through setVariable. executeBindings clears the flags under the lock
 * and, when any bit was set, writes both texts together, so changing either value refreshes both
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for layout expand_group_item_view: one step group of a lesson, its title and its duration.
 */
public class ExpandGroupItemViewBinding extends ViewDataBinding {
    /**
     * Left empty because no view is found by id. mapBindings gets three slots: index 0 is the
     * root, 1 the title and 2 the duration.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final TextView titleText;
    private final TextView durationText;
    private String title;
    private String duration;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 1. That
     * single bit stands for a title change, a duration change and a full rebind alike.
     */
    private long mDirtyFlags = -1L;

    public ExpandGroupItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ExpandGroupItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        durationText = (TextView) bindings[2];
        durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (45 == variableId) {
            setTitle((String) variable);
            return true;
        }
        // A duration can't be set this way. It has to go through setDuration.
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    public void setDuration(String duration) {
        this.duration = duration;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing outside the setters marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(durationText, duration);
        }
    }
}
