/*
 * Maps the privacy dialog's views into the base binding's fields and keeps the dirty flag that
 * data binding's rebind cycle reads. The public constructor gathers the views with mapBindings and
 * hands the array to the private one, which casts them into place and schedules a first rebind.
 * With no variables and no expressions, a rebind only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.welvilin.fitness.R;

/**
 * Binding for layout dialog_privacy. The layout binds no expressions, so this maps its views and keeps its
 * variables; executeBindings has nothing to write.
 */
public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, so five ids need
     * the six-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.agree_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.disagree_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    /**
     * Only bit 1 is used: invalidateAll sets it and executeBindings clears it; -1 holds only until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the id map (agree, content, scroll, disagree, title); a view whose
        // type changes in the layout breaks its cast here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (NestedScrollView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
