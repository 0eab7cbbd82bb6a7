/*
 * Binds a dialog layout of five identified views to the fields of DialogAddGroupActionBinding,
 * with no variables or observables to track. The constructor maps the inflated hierarchy once,
 * hands the views to the superclass and schedules a first rebind. After that, executeBindings only
 * clears the dirty flag.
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

public class DialogAddGroupActionBindingImpl extends DialogAddGroupActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // R.id.btn_action lands in components[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_notice, 1);
        sViewsWithIds.put(R.id.btn_action, 2);
        sViewsWithIds.put(R.id.btn_invite, 3);
        sViewsWithIds.put(R.id.btn_info, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogAddGroupActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAddGroupActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] components) {
        // Arguments follow the superclass parameter order rather than slot order, so slots 2, 5,
        // 4, 3 and 1 are passed in that sequence.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) components[2], (android.widget.TextView) components[5], (android.widget.LinearLayout) components[4], (android.widget.LinearLayout) components[3], (android.widget.LinearLayout) components[1]);
        rootLayout = (LinearLayout) components[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }
}
