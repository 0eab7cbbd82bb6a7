/*
 * Binds a CityItemViewModel's name into the row's name view and tracks with a single dirty bit
 * whether a rebind is pending. Setting a view model or invalidating marks the bit and requests a
 * rebind; executeBindings then clears the bit and writes the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvilin.fitness.R;

/**
 * Binding for layout city_item_view: the name of a province or city.
 */
public class CityItemViewBindingImpl extends CityItemViewBinding {
    /**
     * Maps the name view's id to binding slot 1, which the private constructor reads back.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.city_name_view, 1);
    }

    private long mDirtyFlags = -1L;

    public CityItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 for the root and index 1 for the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CityItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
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
        // Only this variable id is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (48 == variableId) {
            setViewModel((CityItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CityItemViewModel value) {
        this.viewModel = value;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so a change to name after binding reaches the view only when
        // the view model is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no view model the text is set to null, which clears the row.
        TextViewBindingAdapter.setText(cityNameView, viewModel != null ? viewModel.name.get() : null);
    }
}
