/*
 * Data-binding class for a layout with a root LinearLayout, two LinearLayout buttons and a cancel
 * TextView, and no bindable variables. The public constructor gathers the four views into a slot
 * array. The private constructor hands those slots to the superclass and marks the binding dirty.
 * executeBindings only clears the flags, because there are no expressions to evaluate.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class AddOptionsDialogBinding extends AddOptionsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mBoundView0;

    static {
        // Slot 0 is the root and these three IDs fill slots 1 to 3, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_plane, 1);
        sViewsWithIds.put(R.id.btn_add_lesson, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public AddOptionsDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so clearing the flags is the whole
            // rebind.
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private AddOptionsDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go to the superclass constructor in the order it takes them: 2, then 1, then 3.
        super(component, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[3]);
        // All bits are set before invalidateAll narrows the flags to 0x1, so hasPendingBindings
        // reports true until executeBindings runs.
        this.mDirtyFlags = -0x1;
        this.mBoundView0 = (LinearLayout)bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
