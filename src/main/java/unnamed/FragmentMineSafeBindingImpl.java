/*
 * Binds the account safety screen to a SafeViewModel. The included header binding receives
 * toolbarViewModel, and the change-password and log-off rows receive their commands as click
 * handlers. One dirty bit covers everything: setting the view model or invalidating sets it and
 * requests a rebind. executeBindings clears it and rewrites all three targets, then runs the
 * header binding so the new toolbar view model is shown in the same pass. The header's own pending
 * work and invalidation are folded into this binding's, so callers only deal with this one.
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
import com.welvilin.fitness.ui.fragment.mine.settings.safe.SafeViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout fragment_mine_safe: the title bar and the change-password and log-off rows (changePwdCommand,
 * logOffCommand).
 */
public class FragmentMineSafeBindingImpl extends FragmentMineSafeBinding {
    /**
     * Seven slots. Index 0 is the root, the include fills 2, and the id table fills 1, 3 and 4.
     * Indexes 5 and 6 are the two clickable rows, read straight from the array in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }

    private long mDirtyFlags = -1L;

    private final View changePwdRow;
    private final View logOffRow;

    public FragmentMineSafeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMineSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ToolbarBinding) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4]);
        // Contained, so the header's rebind requests go through this binding rather than being
        // scheduled separately.
        setContainedBinding(this.headerBinding);
        this.changePwdRow = (View) bindings[5];
        this.logOffRow = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the header too makes a full refresh include the title bar.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is only executed from executeBindings here, so its pending work is reported
        // as this binding's.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((SafeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SafeViewModel value) {
        this.viewModel = value;
        // A new view model always triggers a full rebind of the header and both rows.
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
            mDirtyFlags = 0;
        }
        SafeViewModel viewModel = this.viewModel;
        headerBinding.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        // With a null view model both rows receive a null command, which clears their click
        // bindings.
        ViewAdapter.onClickCommand(changePwdRow, viewModel != null ? viewModel.changePwdCommand : null, false);
        ViewAdapter.onClickCommand(logOffRow, viewModel != null ? viewModel.logOffCommand : null, false);
        // Executed last so the header sees the toolbar view model that was assigned just above.
        executeBindingsOn(headerBinding);
    }
}
