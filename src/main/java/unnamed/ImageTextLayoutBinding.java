/*
 * Data binding for a layout with a ConstraintLayout root, an image view and a text view, and with
 * no bound variables or expressions. The public constructor maps the view tree into a three-slot
 * array and hands slots 1 and 2 to the base class. mDirtyFlags is the only state, guarded by the
 * instance lock: invalidateAll sets it, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class ImageTextLayoutBinding extends ImageTextLayoutBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 and 2 of the bindings array receive these two views by id; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.appCompatImageView3, 1);
        VIEWS_WITH_IDS.put(R.id.textView69, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1;

    /** Construct a new ImageTextLayoutBinding. */
    public ImageTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    /** Private constructor. Not for client use. */
    private ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, since nothing here registers for change
        // events.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                );
        // views
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root once mapBindings has used it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts dirty and schedules a pass; the field's initial -1 already counts as pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The exact value does not matter; only zero versus non-zero is read.
                mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing.
        return true;
    }

}
