/*
 * Data binding for a group list item: it shows a GroupItemViewModel's group name, image and
 * join-count text, wires its command to clicks on the root, and feeds a nested RecyclerView from
 * viewModel.items. Changes are kept as bits in mDirtyFlags: 0x1 when the observed items list
 * changes, 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings takes and
 * clears those bits, then refreshes only the views whose bits are set; requestRebind schedules
 * that pass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.group.GroupCreateVos;

public class GroupItemBinding extends GroupItemRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // linearLayout14 fills slot 5 of the six slots mapBindings creates; the constructor casts
        // it to ConstraintLayout, and slot 0 is the root.
        sViewsWithIds.put(R.id.linearLayout14, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the first executeBindings refreshes all views.
     */
    private long mDirtyFlags = -1L;

    public GroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that executeBindings uses for viewModel.items.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find these views once they are held in fields.
        this.groupImage.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.joinCountText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the views get values without waiting
        // for setViewModel.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((androidx.databinding.ObservableList<GroupItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<GroupItemModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the items bit 0x1; other field ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupCreateVosName = null;
        java.lang.String viewModelGroupCreateVosImage = null;
        java.lang.String viewModelGroupCreateVosJoinCountText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelCommand = null;
        GroupCreateVos viewModelGroupCreateVos = null;
        androidx.databinding.ObservableList<GroupItemModel> viewModelItems = null;
        java.lang.String viewModelGroupCreateVosJoinCount = null;

        GroupItemViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x2, so this block reads the view model, the
        // 0x6 block updates text, image and click, and the 0x7 block resets the adapter.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model every value stays null and slot 0 is registered with
                // null, which stops observing any earlier list.
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.group
                    viewModelGroupCreateVos = viewModel.group;
                    // read viewModel.command
                    viewModelCommand = viewModel.command;
                }
                // observe viewModel.items
                updateRegistration(0, viewModelItems);


            // Group fields are read only for bits 0x2 or 0x4; a change to the items list alone
            // (0x1) leaves them unread.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModelGroupCreateVos != null) {
                        // read viewModel.group.name
                        viewModelGroupCreateVosName = viewModelGroupCreateVos.getName();
                        // read viewModel.group.image
                        viewModelGroupCreateVosImage = viewModelGroupCreateVos.getImage();
                        // read viewModel.group.joinCount
                        viewModelGroupCreateVosJoinCount = viewModelGroupCreateVos.getJoinCount();
                    }


                    // read (viewModel.group.joinCount) + ("人已加入")
                    viewModelGroupCreateVosJoinCountText = viewModelGroupCreateVosJoinCount + "人已加入";

            }
        }
        // Example: with only 0x1 set, 0x1 & 0x6 is 0, so name, image, join count and click stay as
        // they are and only the adapter below is reset.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setNetWorkVideoImg(this.groupImage, viewModelGroupCreateVosImage, 8);
            // The command is read under mask 0x7 but applied only here under 0x6, so the click
            // handler changes only when the view model is set or everything is invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinCountText, viewModelGroupCreateVosJoinCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelGroupCreateVosName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebinds the nested list from the item binding and the list; the four nulls leave the
            // adapter's remaining options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than adding to them, which is enough because
                // 0x4 falls in every mask executeBindings checks.
                mDirtyFlags = 0x4L;
        }
requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 48 is the only one handled and goes to setViewModel; any other id returns
        // false.
        if (48 == variableId) {
            setViewModel((GroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupItemViewModel ViewModel) {
            // Stores the view model before setting 0x2, then notifies observers of id 48 and
            // requests a rebind so executeBindings picks up the new value.
            this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(48);
            super.requestRebind();
    }

}
