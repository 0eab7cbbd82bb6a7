/*
 * Binds the diary screen to a MyDiaryViewModel. A RecyclerView is fed by the view model's items,
 * itemBinding and uiChangeHelper, and an empty-state container shows only when that list is empty.
 * A write-diary image is wired to writeDiaryCommand, and an included toolbar binding receives the
 * toolbarViewModel. Changes come through setViewModel and the observed items list; each sets a bit
 * that executeBindings uses to update only the affected views, after which it runs the toolbar's
 * own pending bindings. Pending checks, invalidation and the lifecycle owner are forwarded to the
 * toolbar so both bindings stay in step.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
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
import com.welvilin.fitness.ui.fragment.mine.diary.MyDiaryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MyDiaryBinding extends FragmentMyDiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    
    @NonNull
    private final ConstraintLayout mboundView0;
    
    @NonNull
    private final ConstraintLayout mboundView2;
    
    @NonNull
    private final AppCompatImageView mboundView3;

    /**
     * The bits mean: 0x1 the toolbar reported a change, 0x2 the items list changed, 0x4 the view
     * model was replaced, 0x8 a full invalidation. Bits 0x10 and 0x20 are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // There are eight slots in total. Slot 0, the root, includes layout_toolbar, and that
        // included binding lands in bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // These views have ids but no expressions: layout_refresh, appCompatImageView44 and
        // textView156. They sit at slots 5 to 7 and are handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 5);
        sViewsWithIds.put(R.id.appCompatImageView44, 6);
        sViewsWithIds.put(R.id.textView156, 7);
    }

    public MyDiaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbar(ToolbarBinding item, int includeLayoutKey) {
        if (includeLayoutKey == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 1 listens to the items ObservableList, so any change to the list sets 0x2 and
     * reschedules the adapter and empty-state update.
     */
    private boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> ViewModelItems, int viewModelItemsKey) {
        if (viewModelItemsKey == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object object, int fieldId) {
        switch (variableId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar keeps its own flags, so this binding counts as idle only when both
        // bindings are idle.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemsIsEmptyViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList<MultiItemViewModel> viewModelItems = null;
        BindingCommand viewModelWriteDiaryCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MyDiaryViewModel viewModel = this.viewModel;
        SpacedItemBindingAdapter viewModelUiChangeHelper = null;

        // A changed list, a new view model or a full invalidation re-reads the list wiring.
        // updateRegistration then moves the listener to the current list, or drops it when the
        // list is null.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                }
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                }
                if (viewModel != null) {
                    viewModelUiChangeHelper = viewModel.uiChangeHelper;
                }

                updateRegistration(1, viewModelItems);
            // A null list counts as size 0, so the empty-state container shows when there is no
            // view model.
            boolean viewModelItemsIsEmpty = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
            if((dirtyFlags & 0xeL) != 0) {
                // These bits only record which branch was taken on the local copy; nothing later
                // in this pass reads them.
                if(viewModelItemsIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the empty view is shown only while the list has no items
            viewModelItemsIsEmptyViewVISIBLEViewGONE = viewModelItemsIsEmpty ? 0x0 : 0x8;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.writeDiaryCommand
                    viewModelWriteDiaryCommand = viewModel.writeDiaryCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar model is set here, before executeBindingsOn(toolbar) at the end, so the
            // included binding applies it in the same pass.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelWriteDiaryCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter receives itemBinding, items and uiChangeHelper, and null is passed for
            // the three remaining parameters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, viewModelUiChangeHelper, null, null, null);
            this.mboundView2.setVisibility(viewModelItemsIsEmptyViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending work after its view model has been given to it above.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the toolbar as well means the first pass, or any later full invalidation,
        // repaints both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is accepted as the view model. Any other id returns false because nothing was
        // stored.
        if (48 == variableId) {
            setViewModel((MyDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDiaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding uses the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    private MyDiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of registration slots. The superclass receives bindings 6, 4, 1, 5
        // and 7 in that order, while slots 0, 2 and 3 stay in this class.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[6]
            , (ToolbarBinding) bindings[4]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[7]
            );
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
