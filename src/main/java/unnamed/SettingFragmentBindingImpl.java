/*
 * Binds the settings fragment layout to a SettingViewModel. The included toolbar gets the view
 * model's toolbar view model, the recycler view gets its item binding and list, and the title text
 * gets a click command. Every executeBindings applies all three again without reading dirty bits.
 * setViewModel simply invalidates everything, including the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Binding for layout fragment_height: the title bar, the height list of the view model and its next
 * button (titleText).
 */
public class SettingFragmentBindingImpl extends SettingFragmentBinding {
    /**
     * 13 slots in the bindings array, with index 0 being the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include on the root (index 0) places layout_toolbar's binding at index 5 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
        // Ids map views to array indexes. This class binds only title_text, the toolbar and
        // recycler_view; the other views are just handed to the base class.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.avatar_icon, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.more_icon, 4);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.list_container, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.content_text, 12);
    }

    private long mDirtyFlags = -1L;

    public SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot; the included toolbar is the only thing watched.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (unnamed.ToolbarBinding) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.view.View) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]);
        // setContainedBinding makes the toolbar a child binding, so its lifecycle owner and
        // rebinds follow this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the toolbar as well makes a full rebind redraw its views too.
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
        // Pending work in the toolbar counts as pending here, so executing pending bindings on
        // this binding also flushes the child.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.login.setting.SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.welvilin.fitness.ui.login.setting.SettingViewModel value) {
        this.mViewModel = value;
        // A new view model affects all three bindings, so the whole layout is invalidated rather
        // than a single bit being set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included bindings are watched; any change of theirs is passed on as it is.
        return fieldId == 0;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All bindings run on every pass, so the flags are only cleared, never read.
            mDirtyFlags = 0;
        }
        com.welvilin.fitness.ui.login.setting.SettingViewModel viewModel = this.mViewModel;
        // With no view model, null is passed, which clears the toolbar's variable.
        toolbar.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        // With no view model the recycler view keeps whatever adapter it already had.
        if (viewModel != null) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.heightItemBinding, viewModel.heightItems, null, null, null, null);
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(titleText, viewModel != null ? viewModel.heightNextCommand : null, false);
        // Runs the toolbar's pending bindings now, right after its variable was set above.
        executeBindingsOn(toolbar);
    }
}
