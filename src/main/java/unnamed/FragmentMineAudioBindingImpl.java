/*
 * Binds the audio settings screen to an AudioViewModel. The included toolbar receives the view
 * model's toolbarViewModel, and the save text view receives saveCommand as its click handler. The
 * recycler view receives items laid out with itemBinding. Setting the view model or invalidating
 * sets the single dirty bit and asks for a rebind. executeBindings then rewrites every view at
 * once instead of testing which bit changed. The included toolbar binding is invalidated, checked
 * for pending work and executed together with this one, so the two always move in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.settings.audio.AudioViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_mine_audio: the title bar, the timbre list of the view model and the save button
 * (saveCommand).
 */
public class FragmentMineAudioBindingImpl extends FragmentMineAudioBinding {
    /**
     * Five slots. Index 0 is the root, and 1 to 3 come from the include and id tables below. Index
     * 4 has no entry in either table and is read straight from the array in the constructor as the
     * save text view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private final TextView saveButton;

    private long mDirtyFlags = -1L;

    public FragmentMineAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMineAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ToolbarBinding) bindings[2], (RecyclerView) bindings[3]);
        // Marks the toolbar binding as contained, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
        this.saveButton = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough, since executeBindings never tests individual bits.
            mDirtyFlags = 1L;
        }
        // The toolbar is invalidated as well, so a full refresh also redraws the title bar.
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
        // Pending work in the toolbar counts as pending here, because it is only carried out from
        // this binding's executeBindings.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((AudioViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AudioViewModel value) {
        this.viewModel = value;
        // Replacing the view model forces a full rebind; there is no finer flag to set.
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
        AudioViewModel viewModel = this.viewModel;
        toolbar.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        // With a null view model the click command is cleared, but the recycler view's adapter is
        // left as it was, since setAdapter is skipped.
        ViewAdapter.onClickCommand(saveButton, viewModel != null ? viewModel.saveCommand : null, false);
        if (viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.itemBinding, viewModel.items, null, null, null, null);
        }
        // The toolbar runs after its view model was assigned above, so it binds the new value in
        // this same pass.
        executeBindingsOn(toolbar);
    }
}
