/*
 * Binds a group list screen to a GroupViewModel. The view model's items, item binding and adapter
 * go to a RecyclerView. A ConstraintLayout is shown only while the list is empty, a LinearLayout
 * gets createCommand as its click handler, and the toolbar view model goes to the included toolbar
 * binding. The mDirtyFlags bitmask, set under the object lock by setViewModel, invalidateAll and
 * the change callbacks, decides which groups executeBindings re-applies. The items list is
 * observed as local field 1, so changes to it re-run the empty check and adapter update without
 * touching the toolbar.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.GroupAdapter;
import com.welvilin.fitness.ui.fragment.mine.group.GroupViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GroupBindingImpl extends GroupFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public GroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is rootLayout, 1 is groupList, 2 is the empty-state ConstraintLayout, 3
        // is the clickable LinearLayout, 4 is the included toolbar, and 5 and 6 are the views in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the toolbar binding and id 1 is viewModel.items,
        // which is registered later in executeBindings.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5]
                , (ToolbarBinding) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[6]
        );
        setContainedBinding(toolbarBinding);
        this.rootLayout.setTag(null);
        // initialize components
        mboundView0 = (ConstraintLayout) bindings[2];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[3];
        mboundView1.setTag(null);
        this.groupList.setTag(null);
        setRootTag(root);
        // Starts with every group dirty, so the first pass applies the current state.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView44, 5);
        sViewsWithIds.put(R.id.textView156, 6);
    }

    private boolean onChangeInclude(ToolbarBinding InludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<GroupItemViewModel> viewModelItems, int fieldId) {
        // Only fieldId 0 is handled. Bit 0x2 lies in the 0xe mask but not in 0xc, so a list change
        // refreshes the empty view and the adapter but not the toolbar or the click command.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<GroupItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both tested masks, 0xe and 0xc, so assigning it alone still
                // re-applies every group.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id for viewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model re-applies the list, the empty view,
            // the toolbar and the command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupViewModel viewModel = this.viewModel;
        int viewModelIsGroupEmptyViewVisibleInt = 0;
        boolean viewModelItemsIsEmpty = false;
        ItemBinding viewModelItemBinding = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelTitleRightClick = null;
        androidx.databinding.ObservableList viewModelItems = null;
        GroupAdapter viewModelAdapter = null;

        // 0xe covers an items change (0x2), a new view model (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            // Moves observer slot 1 to the list just read, so later changes to that list arrive at
            // onFieldChange with local id 1.
            updateRegistration(1, viewModelItems);

                // read isEmpty(viewModel.items)
                viewModelItemsIsEmpty = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelItemsIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isEmpty(viewModel.items) ? View.VISIBLE : View.GONE
                viewModelIsGroupEmptyViewVisibleInt = (viewModelItemsIsEmpty) ? View.VISIBLE : View.GONE;
        }
        // 0xc covers only a new view model or a full invalidation; an items change alone skips
        // this block.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.createCommand
                    viewModelTitleRightClick = viewModel.createCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            // Sets createCommand as the click handler of the LinearLayout; with a null viewModel,
            // a null command is passed.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelTitleRightClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(viewModelIsGroupEmptyViewVisibleInt);
            // The list set here is the one just checked for emptiness, so the empty view and the
            // RecyclerView always reflect the same list.
            BindingRecyclerViewAdapters.setAdapter(this.groupList, viewModelItemBinding, viewModelItems, viewModelAdapter, null, null, null);
        }
        // Flushes the toolbar's pending bindings after its view model has been set above.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.items is not empty
        flag 5 (0x20L): viewModel.items is empty
    flag mapping end*/
}
