/*
 * Binds an invite-message screen: a toolbar include, a RecyclerView fed from the view model's
 * items list, and an empty-state layout shown only while that list is empty. Changes are recorded
 * as bits in mDirtyFlags under a lock, and executeBindings reads and clears them, then updates
 * only the affected views. Bit 1 marks a toolbar include change, 2 an items change, 4 a new view
 * model and 8 a full invalidation. The constructor ends with invalidateAll, so the first pass
 * binds everything.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.invite.InviteMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentInviteMsgBinding extends InviteMsgFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;

    static {
        // Seven views are tracked in the bindings array; the root at index 0 includes
        // layout_toolbar, whose binding goes to index 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // Views that have ids but no expressions; each number is that view's slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 4);
        sViewsWithIds.put(R.id.appCompatImageView44, 5);
        sViewsWithIds.put(R.id.textView156, 6);
    }

    public FragmentInviteMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private FragmentInviteMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 recycler, 2 empty-state layout, 3 toolbar binding, 4 refresh layout, 5
        // image, 6 text. The 2 is the number of observed local fields: the toolbar include (0) and
        // the items list (1).
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (ToolbarBinding) bindings[3], (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[4], (TextView) bindings[6]);
        this.setContainedBinding(this.titleBar);
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1; any other field id is reported as not handled.
     */
    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 makes the next executeBindings rebuild the adapter and recompute the empty-state
     * visibility.
     */
    private boolean onChangeViewModelItems(ObservableList<InviteMsgItemViewModel> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the observed object was registered under: 0 for the toolbar
        // include, 1 for the items list.
        switch(localFieldId) {
            case 0: {
                return this.onChangeInclude((ToolbarBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelItems((ObservableList)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included toolbar has bindings to apply, even when this
        // binding's own flags are clear.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InviteMsgViewModel viewModel = this.viewModel;
        ObservableList items = null;
        ToolbarViewModel toolbarViewModel = null;
        ItemBinding itemBinding = null;
        int visibility = 0;
        // Mask 14 covers bits 2, 4 and 8. Example: after only an items change, l is 2, so this
        // block runs, but the toolbar block (mask 12) is skipped and the toolbar keeps its view
        // model.
        if ((l & 14L) != 0L) {
            if ((l & 12L) != 0L && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            if (viewModel != null) {
                itemBinding = viewModel.itemBinding;
                items = viewModel.items;
            }
            // Registers the list at local field 1 on every pass, so a replaced list is observed
            // and a null list stops being observed.
            this.updateRegistration(1, items);
            // A null list counts as empty: size 0 makes empty true and shows the empty-state
            // layout.
            boolean empty = (items != null ? items.size() : 0) == 0;
            l |= empty ? 32L : 16L;
            // the empty-state layout is only shown while there are no items
            visibility = empty ? 0 : 8;
        }
        if ((l & 12L) != 0L) {
            this.titleBar.setToolbarViewModel(toolbarViewModel);
        }
        if ((l & 14L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
            this.mboundView2.setVisibility(visibility);
        }
        // The included toolbar's own pending bindings run on every pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 8, not OR-ing it in, drops earlier bits; bit 8 alone matches
            // both masks (14 and 12), so every value is rebound.
            this.mDirtyFlags = 8L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bl = true;
        // Only variable id 48 is taken, as the view model; any other id returns false so the
        // caller knows it was not used.
        if (48 == variableId) {
            this.setViewModel((InviteMsgViewModel)variable);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setViewModel(@Nullable InviteMsgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 rebinds both the toolbar view model and the list. notifyPropertyChanged(48)
            // tells listeners that the view model changed, and requestRebind schedules
            // executeBindings.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
}
