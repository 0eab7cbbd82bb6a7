/*
 * Connects the fragment_user_age layout to an InfoViewModel. The toolbar include gets the view
 * model's toolbar model, and three recycler views get adapters built from its year, month and day
 * item bindings and lists. Setting the view model marks the binding dirty and requests a rebind.
 * executeBindings clears the flag, applies these values and then runs the toolbar's own pending
 * bindings. The confirm button is mapped to a field but is given no binding here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.info.InfoViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_user_age: the title bar and the year, month and day lists of the
 * view model.
 */
public class FragmentUserAgeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        // mapBindings uses this id map to place each view at its array index. With the root at 0
        // and the toolbar at 1, the array holds six entries, which matches the count passed in the
        // constructor.
        sViewsWithIds.put(R.id.year_list, 2);
        sViewsWithIds.put(R.id.month_list, 3);
        sViewsWithIds.put(R.id.day_list, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    public final ToolbarBinding includedBinding;
    public final RecyclerView yearList;
    public final RecyclerView monthList;
    public final RecyclerView dayList;
    public final TextView confirmButton;

    private InfoViewModel viewModel;

    private long mDirtyFlags = -1L;

    public FragmentUserAgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUserAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        includedBinding = (ToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(includedBinding);
        yearList = (RecyclerView) bindings[2];
        monthList = (RecyclerView) bindings[3];
        dayList = (RecyclerView) bindings[4];
        confirmButton = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The toolbar is invalidated too, because hasPendingBindings and executeBindings treat its
        // pending work as part of this binding's work.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((InfoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(InfoViewModel value) {
        this.viewModel = value;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call reserves zero observable slots, so changes inside
        // the view model never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        InfoViewModel viewModel = this.viewModel;
        includedBinding.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        if (viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(yearList, viewModel.yearItemBinding, viewModel.yearItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(monthList, viewModel.monthItemBinding, viewModel.monthItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(dayList, viewModel.dayItemBinding, viewModel.dayItems, null, null, null, null);
        }
        // Runs after setToolbarViewModel, so the toolbar applies the new model in the same pass.
        executeBindingsOn(includedBinding);
    }
}
