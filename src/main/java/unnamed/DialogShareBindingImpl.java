/*
 * Maps the share dialog's views into the base binding's fields and tracks the single dirty bit of
 * the rebind cycle. The public constructor collects views with mapBindings into an eight-slot
 * array and passes it to the private one, which casts each slot and requests a first rebind. No
 * variables or observables exist, so executeBindings has only the flag to reset.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welvilin.fitness.R;

/**
 * Binding for layout dialog_share. The layout binds no expressions, so this maps its views and keeps its
 * variables; executeBindings has nothing to write.
 */
public class DialogShareBindingImpl extends DialogShareBinding {
    /**
     * Seven ids in slots 1 to 7, with the root in slot 0, give the eight-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_title, 1);
        sViewsWithIds.put(R.id.share_layout1, 2);
        sViewsWithIds.put(R.id.share_layout2, 3);
        sViewsWithIds.put(R.id.share_layout3, 4);
        sViewsWithIds.put(R.id.share_layout4, 5);
        sViewsWithIds.put(R.id.share_container, 6);
        sViewsWithIds.put(R.id.share_divider, 7);
    }

    private long mDirtyFlags = -1L;

    public DialogShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers: title is a TextView, the four share_layout slots are
        // ConstraintLayouts, the container a LinearLayout and the divider a plain View.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (LinearLayout) bindings[6], (View) bindings[7]);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is ever registered and no change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
