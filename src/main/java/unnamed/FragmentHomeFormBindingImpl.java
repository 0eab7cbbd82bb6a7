/*
 * Connects a FormViewModel to a form screen whose toolbar comes from an included toolbar layout.
 * Setting the view model marks bit 0x2 and asks for a rebind. executeBindings then gives the
 * submit command to the right layout's click handling and the toolbar model to the included
 * binding, and finally runs that binding's own pending work. Invalidation and pending checks are
 * passed down to the included binding, so both layers refresh together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.activity.form.FormViewModel;

/**
 * Binding for layout fragment_home_form: the included toolbar takes the view model's toolbar model, and the right
 * layout (the submit button under the form) runs submitCommand.
 */
public class FragmentHomeFormBindingImpl extends FragmentHomeFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the bindings array receives the included toolbar binding, and slots 2–4 take
        // the ids below. The array size 5 passed to mapBindings must stay above the largest slot.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.right_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (NestedScrollView) bindings[4]);
        // Registering the include lets this binding drive its execution along with its own.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier view-model bit is folded into this one; bit
            // 0x1 alone makes executeBindings push both values.
            mDirtyFlags = 1L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone also counts, so a toolbar-only change is still
        // reported.
        return contentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the same id that setViewModel notifies; other ids return false so the caller knows
        // the variable is not held here.
        if (48 == variableId) {
            setViewModel((FormViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FormViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included bindings are watched; any change of theirs is passed on as it is.
        return fieldId == 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormViewModel viewModel = this.viewModel;
        // 3 = a view model set or a full rebind; a null view model clears the command and the toolbar model
        if ((dirtyFlags & 3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(rightLayout, viewModel == null ? null : viewModel.submitCommand, false);
            contentBinding.setToolbarViewModel(viewModel == null ? null : viewModel.toolbarViewModel);
        }
        // Runs after setToolbarViewModel, so the include applies the new toolbar model in this
        // same pass.
        executeBindingsOn(contentBinding);
    }
}
