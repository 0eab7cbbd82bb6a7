/*
 * Connects the sub-account screen's views to a SubAccountViewModel. Setting the view model marks
 * the binding dirty and schedules a rebind. executeBindings then gives the toolbar its view model,
 * wires the add button's click command and gives the recycler view an adapter built from the view
 * model's item binding and item list. The included toolbar is a child binding, so invalidation,
 * pending-work checks and execution are all forwarded to it. No observable fields are registered,
 * so the views change only when a new view model is set or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.subAccount.SubAccountViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_sub_account: the title bar, the sub-accounts of the view model and the add button
 * (addCommand).
 */
public class FragmentSubAccountBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The toolbar include's binding is placed at array index 2, which the constructor reads
        // back and casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    }

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;

    public final TextView addButton;

    private SubAccountViewModel viewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSubAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.toolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.addButton = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 48 is handled; returning false for any other id tells the caller that
        // this layout declares no such variable.
        if (48 == variableId) {
            setViewModel((SubAccountViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SubAccountViewModel value) {
        this.viewModel = value;
        invalidateAll();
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
        SubAccountViewModel viewModel = this.viewModel;
        toolbar.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        ViewAdapter.onClickCommand(addButton, viewModel != null ? viewModel.addCommand : null, false);
        // The adapter is set only for a non-null view model, so clearing the view model leaves the
        // previous adapter in the recycler view.
        if (viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.itemBinding, viewModel.items, null, null, null, null);
        }
        executeBindingsOn(toolbar);
    }
}
