/*
 * Binds a FormViewModel to the age form. Its toolbar view model goes to the included toolbar, and
 * its year, month and day items and item bindings go to three RecyclerViews. One dirty bit covers
 * every change: invalidateAll and setViewModel both set bit 1 and request a rebind, and
 * executeBindings then redoes the whole layout. No field is registered and onFieldChange always
 * returns false, so only a setter call or invalidateAll starts a pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.activity.form.FormViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_form_age: the included toolbar and the year, month and day lists, each
 * bound to its items of the FormViewModel.
 */
public class FragmentFormAgeBinding extends ViewDataBinding {
    /**
     * Five slots: 0 is the root, 1 the toolbar include, and 2 to 4 the year, month and day lists
     * found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.year_recycler_view, 2);
        sViewsWithIds.put(R.id.month_recycler_view, 3);
        sViewsWithIds.put(R.id.day_recycler_view, 4);
    }

    public final ToolbarBinding titleBar;
    public final RecyclerView yearRecyclerView;
    public final RecyclerView monthRecyclerView;
    public final RecyclerView dayRecyclerView;

    private FormViewModel viewModel;

    /**
     * Starts with all bits set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentFormAgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Zero local fields, which matches onFieldChange never handling one.
     */
    private FragmentFormAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleBar = (ToolbarBinding) bindings[1];
        // Registers the toolbar as contained, so its execution is driven from this binding's pass.
        setContainedBinding(titleBar);
        yearRecyclerView = (RecyclerView) bindings[2];
        monthRecyclerView = (RecyclerView) bindings[3];
        dayRecyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The toolbar is invalidated too, so it fully rebinds along with this layout.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the view model's variable id. Any other id is reported as unhandled.
        if (48 == variableId) {
            setViewModel((FormViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(FormViewModel value) {
        // Stores the model and requests a rebind. No property change is notified here.
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormViewModel viewModel = this.viewModel;
        // Any set bit redoes all four bindings. With a null view model nothing is rebound, and the
        // views keep their last values.
        if (dirtyFlags != 0 && viewModel != null) {
            titleBar.setToolbarViewModel(viewModel.toolbarViewModel);
            BindingRecyclerViewAdapters.setAdapter(yearRecyclerView, viewModel.ageItemBinding, viewModel.ageItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(monthRecyclerView, viewModel.monthItemBinding, viewModel.monthItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(dayRecyclerView, viewModel.dayItemBinding, viewModel.dayItems, null, null, null, null);
        }
        // Runs on every pass, so toolbar changes apply even when this layout had no bit set.
        executeBindingsOn(titleBar);
    }
}
