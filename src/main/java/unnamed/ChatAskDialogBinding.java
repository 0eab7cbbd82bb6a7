/*
 * Binds a layout whose root is a LinearLayout with four views mapped by id and no binding
 * variables, so rebinding only sets and clears a dirty flag. The public constructor maps the view
 * tree into an array. The private constructor hands those views to the superclass, clears the root
 * tag and calls invalidateAll, which keeps bindings pending until executeBindings runs.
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

public class ChatAskDialogBinding extends DialogHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ChatAskDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the mapped array: slot 0 holds the root LinearLayout and slots 1 to 4 hold
        // the ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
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

    private ChatAskDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // By the slots in sViewsWithIds, the superclass gets btn_ask, btn_cancel, btn_chat and
        // lay_root, in that order.
        super(bindingComponent, root, 0, (android.widget.TextView) objects[3], (android.widget.TextView) objects[4], (android.widget.TextView) objects[2], (android.widget.LinearLayout) objects[1]);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_root, 1);
        sViewsWithIds.put(R.id.btn_chat, 2);
        sViewsWithIds.put(R.id.btn_ask, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
}
