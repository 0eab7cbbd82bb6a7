/*
 * Generated data binding for the plan-adjust dialog, which has no variables or binding
 * expressions. It only finds the root and four button views and passes them to the base class. The
 * dirty-flag methods keep the standard rebind cycle running but write nothing to the views.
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

public class PlanAdjustBinding extends PlanAdjustDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values 1 to 4 are slots in the bindings array; the constructor passes slots 1, 2, 4, 3
        // in that order, so btn_cancel (slot 4) comes before btn_exit (slot 3).
        sViewsWithIds.put(R.id.btn_adjust_day, 1);
        sViewsWithIds.put(R.id.btn_adjust_plane, 2);
        sViewsWithIds.put(R.id.btn_exit, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public PlanAdjustBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PlanAdjustBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, this only clears the flag, so hasPendingBindings stays false
            // until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and any value, and stores nothing.
        return true;
    }

}
