/*
 * Concrete binding for a group invite screen that ties a GroupInviteViewModel to an action icon,
 * an included toolbar, a member RecyclerView and an empty-state layout. Changes set bits in
 * dirtyFlags under a lock: 1 for the toolbar include, 2 for the observed item list, 4 for a new
 * view model and 8 for a full invalidation. executeBindings takes and clears those bits, updates
 * only the views their masks select, and always ends by running the toolbar's own pending
 * bindings.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.invite.GroupInviteViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.invite.InviteMemberItemViewModel;

public class GroupInviteBinding extends GroupInviteBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout emptyLayout;

    static {
        // Seven views in total; the toolbar layout is included into root view 0 and stored at
        // index 4.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Views without binding expressions are found by id and stored at indexes 5 and 6.
        sparseIntArray.put(R.id.appCompatImageView44, 5);
        sparseIntArray.put(R.id.textView156, 6);
    }

    public GroupInviteBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }

    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        // Field id 0 is data binding's whole-object change; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelItemViewModels(androidx.databinding.ObservableList<InviteMemberItemViewModel> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, Object observable, int fieldId) {
        // Field index 0 is the toolbar include and index 1 the item list registered in
        // executeBindings; any other index reports no change.
        if (fieldIndex != 0) {
            if (fieldIndex != 1) {
                return false;
            }
            return onChangeViewModelItemViewModels((androidx.databinding.ObservableList) observable, fieldId);
        }
        return onChangeInclude((ToolbarBinding) observable, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding has none of its
        // own.
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        // Reading and clearing the flags together lets changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupInviteViewModel groupInviteViewModel = this.viewModel;
        int i = 0;
        androidx.databinding.ObservableList items = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        BindingCommand addFriendCommand = null;
        ToolbarViewModel toolbarViewModel = null;
        if ((14 & dirty) != 0) {
            // Bits 4 and 8 mean the view model itself changed, so the command and toolbar model
            // are read only then; a bit-2 list change alone leaves them null and skips the click
            // and toolbar update.
            if ((dirty & 12) != 0) {
                if (groupInviteViewModel != null) {
                    addFriendCommand = groupInviteViewModel.addFriendCommand;
                    toolbarViewModel = groupInviteViewModel.toolbarViewModel;
                }
            }
            if (groupInviteViewModel != null) {
                items = groupInviteViewModel.items;
                itemBinding = groupInviteViewModel.itemBinding;
            }
            // Observes the current list at field index 1, so its changes come back through
            // onFieldChange as bit 2.
            updateRegistration(1, items);
            if (items != null) {
                i = items.size();
            }
            // Example: a list of 3 items makes isEmpty false and the visibility 8 (GONE); a null
            // list counts as 0 items and gives 0 (VISIBLE).
            boolean isEmpty = i == 0;
            if ((14 & dirty) != 0) {
                dirty = isEmpty ? dirty | 32 : dirty | 16;
            }
            // the empty-state layout is shown only while the list has no items
            i = isEmpty ? 0 : 8;
        }
        if ((12 & dirty) != 0) {
            // The click command is bound to the action icon, and a null command from a missing
            // view model is passed on as is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionIcon, addFriendCommand, false);
            this.toolbarInclude.setToolbarViewModel(toolbarViewModel);
        }
        if ((14 & dirty) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.memberList, itemBinding, items, null, null, null, null);
            this.emptyLayout.setVisibility(i);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing selects every update, since bit 8 is inside both masks
            // that executeBindings tests.
            this.dirtyFlags = 8L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 48 is handled; any other id returns false so the caller knows it was
        // not applied.
        if (48 != variableId) {
            return false;
        }
        setViewModel((GroupInviteViewModel) value);
        return true;
    }

    @Override // unnamed.GroupInviteBindingBase
    public void setViewModel(@Nullable GroupInviteViewModel groupInviteViewModel) {
        this.viewModel = groupInviteViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Notifies listeners of variable 48 and schedules a rebind; the views themselves change
        // later in executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private GroupInviteBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Indexes 5 and 6 come from the id map and 4 from the toolbar include; the 2 is the count
        // of observed fields, the toolbar and the item list.
        super(dataBindingComponent, view, 2, (AppCompatImageView) views[5], (ImageView) views[1], (ToolbarBinding) views[4], (RecyclerView) views[2], (TextView) views[6]);
        // Every bit is set while constructing; invalidateAll at the end replaces them with 8.
        this.dirtyFlags = -1L;
        this.actionIcon.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.memberList.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[3];
        this.emptyLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
