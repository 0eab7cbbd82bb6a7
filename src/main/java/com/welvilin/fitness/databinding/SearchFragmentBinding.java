/*
 * Binds a help-article search screen to a SearchViewModel. keyword is kept in step with
 * searchInput in both directions, items with itemBinding fills resultList, and resultList is
 * hidden while items is empty. toolbarViewModel goes to an included toolbar binding. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * those bits under the lock and runs only the updates whose masks match. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed along with this one.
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
import com.welvilin.fitness.ui.fragment.mine.help.search.SearchViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ArticleItemViewModel;
import unnamed.AskSearchBinding;
import unnamed.ToolbarBinding;

public class SearchFragmentBinding extends AskSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs through the text watcher attached in executeBindings on each edit of searchInput and
     * copies the text into viewModel.keyword. With a null view model or a null keyword field the
     * text is not stored.
     */
    private InverseBindingListener keywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            com.welvilin.fitness.ui.fragment.mine.help.search.SearchViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelKeywordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeywordJavaLangObjectNull = (viewModel.keyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    viewModelKeyword = viewModel.keyword;

                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 toolbar binding changed, 0x2 items changed, 0x4 keyword changed, 0x8
     * view model replaced, 0x10 full invalidate. The constructor's invalidateAll replaces the
     * all-ones start with 0x10.
     */
    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts internalCreateIncludes() {
        // Seven slots: root 0, tagged views 1 and 2, toolbar include 3, and views with ids 4 to 6.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
            0, new String[]{"layout_toolbar"}, 
            new int[]{3}, 
            new int[]{com.welvilin.fitness.R.layout.layout_toolbar});
        return includes;
    }
    private static final android.util.SparseIntArray internalCreateViewsWithIds() {
        // For example layout_refresh lands in bindings[6], the last argument the parent receives.
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout13, 4);
        viewsWithIds.put(com.welvilin.fitness.R.id.lay_txt, 5);
        viewsWithIds.put(com.welvilin.fitness.R.id.layout_refresh, 6);
        return viewsWithIds;
    }

    static {
        sIncludes = internalCreateIncludes();
        sViewsWithIds = internalCreateViewsWithIds();
    }
    public SearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the seven slots in one walk of the view tree, then hands them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, so slot 4 is passed second and the include
        // from slot 3 third. 3 counts the observable ids 0 to 2 used in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ToolbarBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        // Mapping tags are cleared, the toolbar binding is made a contained child so its rebind
        // requests pass through here, and the root is tied to this binding.
        this.searchInput.setTag(null);
        setContainedBinding(this.includedLayout);
        this.listContainer.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        // Requests the first full bind; the keyword watcher is attached only when that pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x10 is in every mask executeBindings
                // tests.
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the toolbar binding has changes not yet applied.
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
        // Only id 48 is handled, through setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.help.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.help.search.SearchViewModel ViewModel) {
        // With the new view model stored and 0x8 set, the next pass re-reads items, itemBinding,
        // keyword and toolbarViewModel; a null view model empties the list and hides it.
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
        // The included toolbar binding follows the same lifecycle owner.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 toolbar include, 1 items, 2 keyword; true schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelKeyWord((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets a bit; other ids return false. The two callbacks
     * below follow the same pattern.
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
     * Changes of items, registered under id 1, are flagged with 0x2.
     */
    private boolean onChangeViewModelItems(ObservableList<ArticleItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes of keyword, registered under id 2, are flagged with 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemsSizeViewVISIBLEViewGONE = 0;
        boolean viewModelItemsListIsEmptyViewModelItemsSizeInt0 = false;
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelKeyWord = null;
        ObservableList viewModelItems = null;
        java.lang.String viewModelKeywordGet = null;
        ToolbarViewModel viewModelToolbar = null;
        SearchViewModel viewModel = mViewModel;

        // 0x1e excludes only 0x1; a toolbar-only change reads nothing from the view model.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelToolbar = viewModel.toolbarViewModel;
            }
            // 0x1a means items changed, view model replaced or full invalidate; itemBinding is
            // re-read alongside because both come from the view model.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                }
                // Points the id 1 listener at the current list; a null list drops the old
                // registration.
                updateRegistration(1, viewModelItems);
                // A null list is treated as size 0, so it counts as empty. For example, three
                // items give false and VISIBLE, while none give GONE.
                viewModelItemsListIsEmptyViewModelItemsSizeInt0 = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
                if (viewModelItemsListIsEmptyViewModelItemsSizeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // the result list is hidden while it has no items
                viewModelItemsSizeViewVISIBLEViewGONE = ((viewModelItemsListIsEmptyViewModelItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c re-reads keyword on its own change (0x4) or on a view-model swap or full
            // invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelKeyWord = viewModel.keyword;
                }
                updateRegistration(2, viewModelKeyWord);
                if (viewModelKeyWord != null) {
                    viewModelKeywordGet = viewModelKeyWord.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter ignores text equal to what the box shows, so echoing typed text back
            // does not retrigger the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so the watcher is attached only on a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, keywordListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passes the toolbar view model on; executeBindingsOn at the end applies it.
            this.includedLayout.setToolbarViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility and adapter are updated together on any list or view-model change; the
            // trailing nulls leave the library's optional adapter settings at their defaults.
            this.resultList.setVisibility(viewModelItemsSizeViewVISIBLEViewGONE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resultList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs the toolbar binding's pending work last, after it has been given its view model.
        executeBindingsOn(includedLayout);
    }
}
