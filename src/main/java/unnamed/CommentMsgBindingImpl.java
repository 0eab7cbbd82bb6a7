/*
 * Generated data binding for the comment screen layout. It shows viewModel.items in a RecyclerView
 * through BindingRecyclerViewAdapters, and shows emptyLayout only when the list is empty or
 * absent. It also hands viewModel.toolbarViewModel to the included toolbar binding. Setters and
 * list listeners set bits in dirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits, updating only the views whose bits are set. Bit 0x1 marks the toolbar
 * include, 0x2 the items list, 0x4 the view model and 0x8 a full invalidation.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentMsgBindingImpl extends FragmentNoteCommentBinding  {


    public CommentMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views into an array by slot: 0 to 2 are tagged layout views,
        // 3 is the included toolbar, and 4 to 6 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    /**
     * Local field 0 is the toolbar include. A change reported with fieldId 0 sets bit 0x1 and
     * returns true, so a rebind is requested; other field ids are ignored.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<CommentReplyItemViewModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the local id each object was registered under: 0 for the toolbar binding, 1
     * for the items list registered in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<CommentReplyItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can have pending work of its own, so it also counts as pending.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while the views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CommentMsgViewModel viewModel = this.viewModel;
        ObservableList<CommentReplyItemViewModel> viewModelItems = null;
        com.welvilin.fitness.ui.ToolbarViewModel viewModelToolbarViewModel = null;
        int emptyLayoutVisibility = 0;
        ItemBinding<CommentReplyItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Moves the list listener to the current items object, or drops it when null, so later
            // list edits reach onFieldChange with local id 1.
            updateRegistration(1, viewModelItems);

                // read (viewModelItems.size()) == (0)
                boolean viewModelItemsEmpty = (viewModelItems != null ? viewModelItems.size() : 0) == (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelItemsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (viewModelItems.size()) == (0) ? View.VISIBLE : View.GONE
                emptyLayoutVisibility = ((viewModelItemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is the view model bit plus full invalidation, the only cases where the toolbar
        // view model can have changed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Mask 0xe adds the items bit, so editing the list rebinds the adapter and recomputes the
        // empty visibility without touching the toolbar.
        if ((dirtyFlags & 0xeL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commentList, viewModelItemBinding, viewModelItems, null, null, null, null);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        // Runs the included toolbar's own pending bindings after this layout's views are updated.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x8 alone falls inside every mask
                // executeBindings checks, so it forces every binding.
                dirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Declares that slot 0, the root, includes layout_toolbar as slot 3.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {3}
            , new int[] {R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_refresh, 4);
        viewsWithIds.put(R.id.appCompatImageView44, 5);
        viewsWithIds.put(R.id.textView156, 6);
    }
    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout emptyLayout;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id for viewModel. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (48 == variableId) {
            setViewModel((CommentMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentMsgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private CommentMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed objects: the toolbar include and the items
        // list.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (ToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.titleBar);
        this.commentList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings fills every view.
        invalidateAll();
    }
}
