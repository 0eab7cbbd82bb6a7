/*
 * Data binding for the device search screen. It locates its views by slot, keeps the
 * DeviceSearchViewModel and hands that model's toolbarViewModel to the nested ToolbarBinding. All
 * real work is delegated to the included toolbar: invalidateAll, hasPendingBindings and
 * executeBindings each drive or consult it. This binding is therefore pending whenever the toolbar
 * is. A new view model only rewires the toolbar and marks no flag here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.search.DeviceSearchViewModel;

/**
 * Binding for layout fragment_device_search. The layout binds no expressions of its own: this maps its views, keeps its
 * variables and hands the view model's toolbarViewModel to the included title bar.
 */
public class DeviceSearchFragmentBindingImpl extends DeviceSearchFragmentBinding {
    /**
     * Five slots: 0 root, 1 image_view, 2 the included toolbar, 3 layout_container, 4 title_text.
     * The constructor casts the mapped array by these indexes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root (slot 0) includes layout_toolbar, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public DeviceSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watch slot; setContainedBinding below attaches the toolbar so that
        // its changes arrive in onFieldChange.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ToolbarBinding) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4]);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The toolbar is invalidated too, so both rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the generated id of the viewModel variable. Any other id is refused with false.
        if (48 == variableId) {
            setViewModel((DeviceSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DeviceSearchViewModel value) {
        this.mViewModel = value;
        // A null view model clears the toolbar's model instead of throwing.
        toolbar.setToolbarViewModel(value == null ? null : value.toolbarViewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included bindings are watched; any change of theirs is passed on as it is.
        return fieldId == 0;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately, after this binding's own flag is
        // cleared.
        executeBindingsOn(toolbar);
    }
}
