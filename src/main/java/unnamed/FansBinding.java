/*
 * Binds a fans list screen to a FansViewModel. The toolbar model goes to an included toolbar
 * binding, the item list and item binding feed the recycler view adapter, and an empty layout is
 * shown while the list has no items. setViewModel, the observed list and the toolbar include each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose mask matches.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.fans.FansViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FansBinding extends FragmentFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set so the first pass binds everything. 0x1 is the toolbar include, 0x2
     * the item list, 0x4 a new view model and 0x8 full invalidation; 0x10 and 0x20 record the
     * empty-test branch.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout emptyLayout;

    static {
        // Seven binding slots: 0 to 2 are the tagged views assigned below, 3 is the included
        // toolbar, and 4 to 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 4);
        sViewsWithIds.put(R.id.appCompatImageView44, 5);
        sViewsWithIds.put(R.id.textView156, 6);
    }

    public FansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5]
                , (ToolbarBinding) bindings[3]
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[6]
        );
        setContainedBinding(this.includedBinding);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[2];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, which both masks in executeBindings contain, and
                // invalidates the toolbar too.
                mDirtyFlags = 0x8L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 matches updateRegistration(1, ...) in executeBindings and 0 is the toolbar include;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModels((androidx.databinding.ObservableList<FansItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // A toolbar change sets 0x1, which no mask in executeBindings tests. It only leaves this
        // binding pending while executeBindingsOn lets the toolbar rebind itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(androidx.databinding.ObservableList<FansItemViewModel> ViewModelItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is handled; any other id returns false.
        if (48 == variableId) {
            setViewModel((FansViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FansViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xc and 0xe masks, so a new view model refreshes the toolbar
            // model, the adapter and the empty layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so bits set during this pass start
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FansViewModel viewModel = this.viewModel;
        int viewModelItemViewModelsIsEmptyEmptyLayoutViewVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<FansItemViewModel> viewModelItemViewModels = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelItemViewModelsSize = 0;
        boolean viewModelItemViewModelsIsEmpty = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItemViewModels = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Moves observation to the current list, or to none when it is null, so
                        // later list edits set 0x2.
                        updateRegistration(1, viewModelItemViewModels);


                        if (viewModelItemViewModels != null) {
                            // read viewModel.items.size()
                            viewModelItemViewModelsSize = viewModelItemViewModels.size();
                        }
                        // A missing view model or list gives size 0 and counts as empty. For
                        // example, before setViewModel the empty layout is VISIBLE.
                        viewModelItemViewModelsIsEmpty = viewModelItemViewModelsSize == 0;
                        if ((dirtyFlags & 0xeL) != 0) {
                            if (viewModelItemViewModelsIsEmpty) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // read viewModel.items.isEmpty() ? View.VISIBLE : View.GONE
                        viewModelItemViewModelsIsEmptyEmptyLayoutViewVisibilityViewGONEViewVISIBLE = viewModelItemViewModelsIsEmpty ? View.VISIBLE : View.GONE;
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only for a new view model or full invalidation (0xc), not for list edits alone.
            this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on 0x2, 0x4 or 0x8 and passes no custom adapter, item ids, holder factory or
            // diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModels,
                null, null, null, null);
            this.emptyLayout.setVisibility(viewModelItemViewModelsIsEmptyEmptyLayoutViewVisibilityViewGONEViewVISIBLE);
        }
        // Runs the toolbar's own pending bindings after this binding's views are set.
        executeBindingsOn(includedBinding);
    }
}
