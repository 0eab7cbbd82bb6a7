/*
 * Binds a GroupActionViewModel to a fragment layout whose root ConstraintLayout includes a toolbar
 * layout and holds a RecyclerView, a refresh layout and a create button. The included toolbar has
 * its own binding. This class passes that binding the view model's toolbarViewModel, invalidates
 * it, checks its pending state, gives it the lifecycle owner, and runs its bindings at the end of
 * every executeBindings. Changes to the view model or its items list set bits in dirtyFlags under
 * a lock, and executeBindings applies only the parts whose bits are set.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.action.GroupActionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupActionBinding extends FragmentGroupActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include is declared in slot 0: layout_toolbar is bound into slot 2 of the bindings
        // array, so the constructor can cast that slot to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the button are found by id into slots 3 and 4. The constructor
        // reads slots 0 and 1 as the root layout and the list.
        sViewsWithIds.put(R.id.layout_refresh, 3);
        sViewsWithIds.put(R.id.btn_create, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a toolbar binding change, 0x2 an items list change, 0x4 a new view model and
     * 0x8 a full invalidation. The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long dirtyFlags = -1;

    public GroupActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GroupActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the included binding and slot 1 for
        // the items list, matching onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[4]
            , (ToolbarBinding) bindings[2], (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[3]);
        // Registers the toolbar binding as a contained child of this binding.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 reaches setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((GroupActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot given to updateRegistration. Unknown slots return
                // false, so no rebind is requested.
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelItemViewModels((ObservableList<GroupActionItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModels(ObservableList<GroupActionItemViewModel> ViewModelItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // a later pass.
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<GroupActionItemViewModel> ViewModelItemViewModelsItemBinding = null;
        ObservableList<GroupActionItemViewModel> ViewModelItemViewModels = null;
        com.welvilin.fitness.ui.fragment.mine.group.action.GroupActionViewModel ViewModel = viewModel;
        ToolbarViewModel Include = null;
        // 0xe is 0x2 | 0x4 | 0x8, so the items and item binding are reread when the list changed,
        // when the view model was replaced, or when everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.ItemViewModels
                    ViewModelItemViewModels = ViewModel.items;
                    // read ViewModel.ItemViewModels.ItemBinding
                    ViewModelItemViewModelsItemBinding = ViewModel.itemBinding;
                }
                // Moves the slot 1 observer to the current list. With a null view model, null is
                // registered and the adapter receives null items.
                updateRegistration(1, ViewModelItemViewModels);
        }
        // 0xc is 0x4 | 0x8, so the toolbar view model is reread only when the view model was
        // replaced or everything was invalidated, not on list changes.
        if ((dirtyFlags & 0xcL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.ToolbarViewModel
                    Include = ViewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setToolbarViewModel(Include);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemViewModelsItemBinding, ViewModelItemViewModels, null, null, null, null);
        }
        // Runs the child's pending bindings on every pass, whether or not any bit was set here.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
