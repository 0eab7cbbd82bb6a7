/*
 * Binds the add-sub-account screen, which includes the toolbar layout as a nested binding.
 * setViewModel stores the model and invalidates everything, the toolbar included. executeBindings
 * then hands the model's toolbarViewModel to the toolbar binding, attaches submitCommand to the
 * submit button and runs the toolbar's bindings straight away. hasPendingBindings reports work if
 * either this binding or the toolbar has some.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.AddSubAccountViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout fragment_add_sub_account: the title bar, the phone and e-mail tabs with their pages, and the
 * submit button (submitCommand).
 */
public class FragmentAddSubAccountBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Five slots: root, tab layout, pager, included toolbar and submit button.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        // layout_toolbar is included under view 0, and its binding goes into slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
    }

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final ToolbarBinding toolbar;

    public final TextView submitButton;

    private AddSubAccountViewModel viewModel;

    private long mDirtyFlags = -1L;

    public FragmentAddSubAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddSubAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[3];
        // Marks the toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        this.submitButton = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The toolbar is invalidated too, so a new model also rebinds the title bar.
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
        // Pending work counts if either this binding's flags or the toolbar's are set.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((AddSubAccountViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddSubAccountViewModel value) {
        this.viewModel = value;
        // Uses invalidateAll rather than a dirty bit and notifies no listener, so every view is
        // rebound on each model change.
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
        AddSubAccountViewModel viewModel = this.viewModel;
        // With a null model, the toolbar gets a null view model and the button gets a null
        // command.
        toolbar.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        ViewAdapter.onClickCommand(submitButton, viewModel != null ? viewModel.submitCommand : null, false);
        // Runs the toolbar's bindings within this pass, after its view model was set above, so the
        // title bar shows the new model without a separate rebind.
        executeBindingsOn(toolbar);
    }
}
