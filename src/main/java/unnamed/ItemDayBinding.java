/*
 * Binding for a day item whose layout has no variables or observed fields; it only maps the root
 * LinearLayout and three child views by id into the base class. executeBindings has nothing to
 * push to views, so it only clears the flag that invalidateAll sets.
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

public class ItemDayBinding extends ItemDayBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three ids fill slots 1 to 3 of the four slots mapBindings creates; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.btn_adjust_day, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts as -1, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDayBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings
    ) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false;
        // slots 1 and 2 are cast to LinearLayout and slot 3 to TextView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        // Sets the single dirty bit and schedules a pass, which just resets it to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
