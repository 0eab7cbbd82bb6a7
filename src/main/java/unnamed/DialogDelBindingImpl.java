/*
 * Data binding for the delete confirmation dialog. Its only variable is the title string: setTitle
 * stores it, sets bit 0x1, notifies id 45 and schedules a rebind. executeBindings then writes the
 * title into titleView. The confirm, cancel and content views go to the base class as fields. Bit
 * 0x2 from invalidateAll forces the same write.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvilin.fitness.R;

/**
 * Binding for layout dialog_del: the question (title) above the confirm and cancel buttons.
 */
public class DialogDelBindingImpl extends DialogDelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
    }

    private final TextView titleView;
    // 0x1 title, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public DialogDelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 to 3 the ids above, and 4 the title view. The title view has no id
        // entry and is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3]);
        this.titleView = (TextView) bindings[4];
        // Clears the binding tag now that the title view is mapped.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 3L mask below, so the first pass writes the title even if
            // setTitle was never called.
            mDirtyFlags = 2L;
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
        // 45 is the title variable id; other ids return false.
        if (45 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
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
        // Example: after setTitle the flags are 0x1, and 0x1 & 3 is nonzero, so the text is
        // written. A pass with only other bits set would skip it.
        if ((dirtyFlags & 3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(titleView, title);
        }
    }
}
