/*
 * Data-binding class for a dialog layout with a toolbar, a close button and four rows, each made
 * of a RelativeLayout, an ImageView and a TextView. mapBindings fills a 15-slot array from the
 * root using the id-to-slot table. The private constructor hands slots 1 to 14 to the superclass
 * and keeps slot 0 as the root. Nothing is bound, so the dirty flag is the only state.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class CountryCodeBinding extends DialogAreaCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.lay_tool_bar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_86, 3);
        sViewsWithIds.put(R.id.img_86, 4);
        sViewsWithIds.put(R.id.tv_china, 5);
        sViewsWithIds.put(R.id.btn_852, 6);
        sViewsWithIds.put(R.id.img_852, 7);
        sViewsWithIds.put(R.id.tv_hong_kong, 8);
        sViewsWithIds.put(R.id.btn_853, 9);
        sViewsWithIds.put(R.id.img_853, 10);
        sViewsWithIds.put(R.id.tv_ao_men, 11);
        sViewsWithIds.put(R.id.btn_886, 12);
        sViewsWithIds.put(R.id.img_886, 13);
        sViewsWithIds.put(R.id.tv_tai_wan, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Nonzero from the start, so hasPendingBindings reports true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public CountryCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root plus the 14 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CountryCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order: slot 6
        // (btn_852) goes first and slot 3 (btn_86) third.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[13]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind; the executeBindings call that follows clears the
        // flag again.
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

    // no bindings to run; only clears the dirty flags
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

    // no observed fields
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id by returning true, although no variable is stored.
        return true;
    }

}
