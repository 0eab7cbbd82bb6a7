/*
 * A concrete binding for a layout with an included toolbar, a list and a container at slot 2. The
 * constructor collects the views by slot index. A dirty-flag bitmask records which inputs changed:
 * setting the view model, or a change to its items list, sets bits and requests a rebind.
 * executeBindings then reads and clears the mask, pushes the toolbar view model into the include,
 * installs the list adapter, and shows the container only when items is empty. The included
 * toolbar binding is invalidated, checked and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotePlanFragmentBinding extends NotePlanMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped from the root. The include table says slot 3 is filled by the
        // layout_toolbar include, which sits inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.welvilin.fitness.R.layout.layout_toolbar});
        // Views that have ids but no binding expressions get the fixed slots 4 to 6, so
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvilin.fitness.R.id.layout_refresh, 4);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView44, 5);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView156, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public NotePlanFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 7 whose indexes match the slots
        // above; for example, bindings[3] holds the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotePlanFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed on is the number of observed local fields: id 0 for the toolbar include and
        // id 1 for viewModel.items, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (ToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Links the include to this binding, so rebind requests from the include are routed
        // through this one.
        setContainedBinding(this.toolbarBinding);
        // The tags used to find bound views during mapBindings are cleared once the views are
        // captured. setRootTag then stores this binding on the root.
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all values even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 forces a full pass, because both masks tested
                // in executeBindings, 0xc and 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // Reports pending work if either this binding or the included toolbar still has unbound
        // changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted and routed to setViewModel. Any other id returns false
        // and changes nothing.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xc and 0xe masks, so the next pass re-reads the toolbar
            // view model, the item binding and the items.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed object changed: 0 is the toolbar include and 1 is
        // the items list. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<PlaneCommentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit. Any other field id returns false and triggers no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<PlaneCommentItemViewModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is inside 0xe, so a list change refreshes the adapter and the container's
            // visibility without re-reading the toolbar view model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.welvilin.fitness.ui.ToolbarViewModel toolbarViewModel = null;
        androidx.databinding.ObservableList<PlaneCommentItemViewModel> viewModelItems = null;
        int viewModelItemsSizeViewGONEViewVISIBLE = 0;
        com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneCommentItemViewModel> viewModelItemsItemBinding = null;
        boolean viewModelItemsSizeInt0View0x10View0x20 = false;
        int viewModelItemsSize = 0;

        synchronized(this) {
            // The mask is read and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The toolbar view model is read only on bits 0x4 or 0x8, that is, when the view model
            // changed or a full pass runs, and not on a list change alone.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
            }

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemsItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Points local field 1 at the current list, so observation follows a replaced view
                // model or list. A null list removes the listener.
                updateRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsSize = viewModelItems.size();
                }


                // read viewModel.items.size() == 0
                viewModelItemsSizeInt0View0x10View0x20 = ((viewModelItemsSize) == (0));
            // With 3 items the size check is false, bit 0x10 is set and the container becomes
            // GONE. With 0 items, or a null list (size stays 0), bit 0x20 is set and it becomes
            // VISIBLE.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelItemsSizeInt0View0x10View0x20) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
                viewModelItemsSizeViewGONEViewVISIBLE = (viewModelItemsSizeInt0View0x10View0x20)
                    ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes null here, which clears the toolbar's view model.
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list and its item binding are handed over together, and with a null view model
            // both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemsItemBinding, viewModelItems, null, null, null, null);
            this.mboundView2.setVisibility(viewModelItemsSizeViewGONEViewVISIBLE);
        }
        // Always runs the include's own bindings, even when no bit of this binding was set, so
        // toolbar changes still reach the screen.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
