/*
 * Concrete data binding for a notify dialog layout that has no bindable variables. It maps a
 * LinearLayout root and four button views, and passes the four buttons to
 * DialogNotifyPlaneBinding. Because nothing is bound, executeBindings only clears mDirtyFlags, and
 * onFieldChange always returns false. The dirty flag only makes hasPendingBindings report true
 * until a binding pass runs.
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

public class NotifyDialogBinding extends DialogNotifyPlaneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids take slots 1 to 4 of the bindings array. The private constructor passes them
        // to the superclass in the order 2, 1, 4, 3.
        sViewsWithIds.put(R.id.btn_add_plane, 1);
        sViewsWithIds.put(R.id.btn_add_course, 2);
        sViewsWithIds.put(R.id.btn_notify, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NotifyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and four for the id-mapped views.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting the flag to 1 makes hasPendingBindings return true until the next
                // executeBindings clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private NotifyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are ever registered, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
        	, (android.widget.LinearLayout) bindings[2]
        	, (android.widget.LinearLayout) bindings[1]
        	, (android.widget.TextView) bindings[4]
        	, (android.widget.LinearLayout) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its single pass, which binds nothing.
        invalidateAll();
    }
}
