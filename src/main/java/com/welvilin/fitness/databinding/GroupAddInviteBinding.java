/*
 * Binds a group-invite search screen to a GroupAddInviteViewModel. searchText is kept in step with
 * searchInput in both directions, and searchResults with itemBinding feeds a RecyclerView adapter.
 * Whether searchResults is empty toggles a separate ConstraintLayout, and toolbarViewModel is
 * passed to an included toolbar binding. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes those bits under the lock and applies
 * the matching updates. The result list is observed as a whole, so any change it reports re-checks
 * emptiness and rebinds the adapter.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.invite.InviteMemberItemViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.FragmentGroupAddInviteBinding;
import unnamed.ToolbarBinding;

public class GroupAddInviteBinding extends FragmentGroupAddInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 3 has no view id; its visibility follows whether searchResults is empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Runs through the text watcher attached in executeBindings on every edit of searchInput and
     * writes the text into viewModel.searchText. When mViewModel or searchText is null, the typed
     * text goes nowhere.
     */
    private InverseBindingListener keywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            boolean viewModelSearchTextJavaLangObjectNull = false;
            com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchTextJavaLangObjectNull = (viewModel.searchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText = viewModel.searchText;

                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 toolbar binding changed, 0x2 searchResults changed, 0x4 searchText
     * changed, 0x8 view model replaced, 0x10 full invalidate. The starting value of all ones is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts internalCreateIncludes() {
        // Eight slots: root 0, tagged views 1 to 3, toolbar include 4, and views with ids 5 to 7.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(
            0, new String[]{"layout_toolbar"}, 
            new int[]{4}, 
            new int[]{com.welvilin.fitness.R.layout.layout_toolbar});
        return includes;
    }
    private static final android.util.SparseIntArray internalCreateViewsWithIds() {
        // For example textView156 is stored at bindings[7] and becomes the last argument of the
        // parent constructor.
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.welvilin.fitness.R.id.textInputLayout, 5);
        viewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView44, 6);
        viewsWithIds.put(com.welvilin.fitness.R.id.textView156, 7);
        return viewsWithIds;
    }

    static {
        sIncludes = internalCreateIncludes();
        sViewsWithIds = internalCreateViewsWithIds();
    }
    public GroupAddInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the whole view tree into the eight slots in one pass before the private constructor
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GroupAddInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, not slot order: slot 6 comes first and the
        // edit box from slot 1 second. 3 is the number of observable ids, 0 to 2, used in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (ToolbarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used only for mapping are cleared, the toolbar binding is marked as contained so
        // its rebind requests pass through here, and setRootTag ties the root to this binding.
        this.searchInput.setTag(null);
        setContainedBinding(this.includedLayout);
        this.recyclerView.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which also attaches the search-text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since every mask in executeBindings includes it; earlier
                // partial bits are simply overwritten.
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the included toolbar binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the only variable accepted; for any other id nothing is stored and false is
        // returned.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteViewModel ViewModel) {
        // Storing first and then setting 0x8 makes the next pass re-read the toolbar view model,
        // result list, item binding and search text from the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 toolbar include, 1 searchResults, 2 searchText; true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModels((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelKeyWord((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Sets a bit only for fieldId 0, the whole-object change; other property ids return false. The
     * list and text callbacks below use the same rule.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes of searchResults, registered under id 1, are flagged with 0x2.
     */
    private boolean onChangeViewModelItemViewModels(ObservableList<InviteMemberItemViewModel> ViewModelItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes of searchText, registered under id 2, are flagged with 0x4.
     */
    private boolean onChangeViewModelKeyWord(ObservableField<String> ViewModelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlagsCopy = 0;
        synchronized(this) {
            // Swapping the bits out under the lock lets changes made during this pass collect for
            // the next one.
            mDirtyFlagsCopy = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupAddInviteViewModel viewModel = mViewModel;
        int viewModelItemViewModelsListIsEmptyViewModelItemViewModelsSizeInt0ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelKeyWordGet = null;
        ObservableList viewModelItemViewModels = null;
        ToolbarViewModel viewModelToolbar = null;
        ObservableField<String> viewModelKeyWord = null;
        ItemBinding viewModelItemViewModelsItemBinding = null;
        boolean viewModelItemViewModelsListIsEmptyViewModelItemViewModelsSizeInt0 = false;

        // Nothing from the view model is read when only the toolbar bit 0x1 is set.
        if ((mDirtyFlagsCopy & 0x1eL) != 0) {
            if ((mDirtyFlagsCopy & 0x18L) != 0 && viewModel != null) {
                viewModelToolbar = viewModel.toolbarViewModel;
            }
            // 0x1a means list changed, view model replaced or full invalidate; the item layout is
            // read along with the list because both come from the view model.
            if ((mDirtyFlagsCopy & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelItemViewModels = viewModel.searchResults;
                    viewModelItemViewModelsItemBinding = viewModel.itemBinding;
                }
                // Moves the id 1 listener to the current list; a null list only removes the
                // previous one.
                updateRegistration(1, viewModelItemViewModels);
                // A null list counts as empty: its size is taken as 0. For example, with no view
                // model the flag is true and the empty container becomes visible.
                viewModelItemViewModelsListIsEmptyViewModelItemViewModelsSizeInt0 = (viewModelItemViewModels != null ? viewModelItemViewModels.size() : 0) == 0;
                if(viewModelItemViewModelsListIsEmptyViewModelItemViewModelsSizeInt0) {
                        mDirtyFlagsCopy |= 0x40L;
                }
                else {
                        mDirtyFlagsCopy |= 0x20L;
                }
                // the empty view is shown only while there are no results
                viewModelItemViewModelsListIsEmptyViewModelItemViewModelsSizeInt0ViewGONEViewVISIBLE = ((viewModelItemViewModelsListIsEmptyViewModelItemViewModelsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c re-reads searchText on its own change (0x4) or a view-model swap or full
            // invalidate.
            if ((mDirtyFlagsCopy & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelKeyWord = viewModel.searchText;
                }
                updateRegistration(2, viewModelKeyWord);
                if (viewModelKeyWord != null) {
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
        }
        if ((mDirtyFlagsCopy & 0x1cL) != 0) {
            // Text equal to what the box already shows is skipped by the adapter, so writing back
            // typed text does not trigger the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeyWordGet);
        }
        if ((mDirtyFlagsCopy & 0x10L) != 0) {
            // The same listener object is used for the whole life of the binding, so the watcher
            // is set only on a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, keywordListener);
        }
        if ((mDirtyFlagsCopy & 0x18L) != 0) {
            // Passes the toolbar view model to the included binding; executeBindingsOn below
            // applies it.
            this.includedLayout.setToolbarViewModel(viewModelToolbar);
        }
        if ((mDirtyFlagsCopy & 0x1aL) != 0) {
            // Rebinds the RecyclerView to the current list and item layout; the trailing nulls
            // leave the library's optional settings at their defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemViewModelsItemBinding, viewModelItemViewModels, null, null, null, null);
            this.mboundView3.setVisibility(viewModelItemViewModelsListIsEmptyViewModelItemViewModelsSizeInt0ViewGONEViewVISIBLE);
        }
        // Flushes the toolbar binding's pending work last, after it has received its view model.
        executeBindingsOn(includedLayout);
    }
}
