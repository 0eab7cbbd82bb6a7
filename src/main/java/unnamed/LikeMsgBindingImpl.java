/*
 * Binds a LikeMsgViewModel to a screen with a RecyclerView, an empty-state block and an included
 * layout_toolbar binding named emptyLayout. The items ObservableList feeds the adapter and decides
 * whether the empty-state block is shown. The model's toolbarViewModel is handed to the included
 * binding. Dirty bits are 0x1 for the included binding, 0x2 for the items list, 0x4 for the view
 * model and 0x8 for invalidate. executeBindings clears these under the lock, updates the parts
 * whose masks match, and always finishes by running the included binding's own pending updates.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class LikeMsgBindingImpl extends FragmentNoteLikeMsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 7 binding slots. The layout_toolbar include sits under the root (index 0) and
        // lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.welvilin.fitness.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvilin.fitness.R.id.layout_refresh, 4);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView44, 5);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView156, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public LikeMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 the RecyclerView, 2 the empty-state ConstraintLayout, 3 the
        // included toolbar binding, 4 the refresh layout, 5 an image and 6 a text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LikeMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 for the included binding and id 1 for the items list.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (ToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.emptyLayout);
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks used later, 0xe and 0xc, contain it. The
                // child is invalidated too.
                mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the included binding has work left.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.note.like.LikeMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.note.like.LikeMsgViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in so pending list or include bits survive.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding's lifecycle-aware bindings follow
        // this screen's lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<LikeMsgItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // No mask in executeBindings tests 0x1, so this bit only marks work pending, and the child
        // is updated by executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<LikeMsgItemViewModel> ViewModelItems, int fieldId) {
        // List change notifications arrive with field id 0, so any add, remove or replace in items
        // sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<LikeMsgItemViewModel> viewModelItems = null;
        int viewModelItemsSizeInt0 = 0;
        boolean viewModelItemsSizeInt00 = false;
        int viewModelItemsSizeViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<LikeMsgItemViewModel> viewModelItemBinding = null;
        com.welvilin.fitness.ui.ToolbarViewModel viewModelToolbarViewModel = null;
        com.welvilin.fitness.ui.fragment.mine.note.like.LikeMsgViewModel viewModel = this.viewModel;

        // Example: clearing a 3-item list sets 0x2, size becomes 0, the empty-state block turns
        // VISIBLE and the adapter is set again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering a null list drops the observer on a replaced view model's old list.
                updateRegistration(1, viewModelItems);


                // A null view model or null list leaves the size at 0, so the empty state is
                // shown.
                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsSizeInt0 = viewModelItems.size();
                }


                // read viewModel.items.size() == 0
                viewModelItemsSizeInt00 = ((viewModelItemsSizeInt0) == (0)) ? true : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelItemsSizeInt00) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
                viewModelItemsSizeViewVISIBLEViewGONE = viewModelItemsSizeInt00 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // toolbarViewModel is a plain field, so it is reread only for a view model change or
        // invalidate, not for list changes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.emptyLayout.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding and list go to the adapter helper, and the other four arguments are
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
            // VISIBLE when the list is empty and GONE otherwise.
            this.mboundView2.setVisibility(viewModelItemsSizeViewVISIBLEViewGONE);
        }
        // Runs on every pass, even with no bits of its own set, so changes inside the included
        // binding are applied here.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.items.size() == 0 ? View.VISIBLE : View.GONE, size() != 0
        flag 5 (0x20L): viewModel.items.size() == 0 ? View.VISIBLE : View.GONE, size() == 0
    flag mapping end*/
}
