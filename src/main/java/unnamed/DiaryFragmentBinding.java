/*
 * Binds a DiaryViewModel to a diary layout. The view model's adapter, item binding and observable
 * item list go into a RecyclerView, and a ConstraintLayout is visible only while that list is
 * empty. Setting the view model, or a change to the list, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and applies the values. The list is
 * observed through local slot 0, so its change events start a fresh pass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.homePage.diary.DiaryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class DiaryFragmentBinding extends DiaryFragmentBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the items list as changed, bit 2 a new view model and bit 4 a full invalidation.
     * executeBindings acts when any of the three is set (mask 7).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DiaryFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: indices 0 to 2 come from tagged views, and 3 and 4 are found through
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private DiaryFragmentBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 1 reserves one observable slot, which executeBindings uses for viewModel.items.
        super(component, view, 1, (AppCompatImageView) objects[3], (RecyclerView) objects[1], (SmartRefreshLayout) objects[0], (TextView) objects[4]);
        // All bits are set until invalidateAll narrows them to 4, so a first pass is always
        // pending.
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[2];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean flag = true;
        // Only this id is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (48 == variableId) {
            this.setViewModel((DiaryViewModel) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setViewModel(@Nullable DiaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so every other slot id is ignored.
                return this.onChangeViewModelItems((ObservableList<MultiItemViewModel>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> viewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // fieldId 0 means the list itself changed. Marking bit 1 makes the next pass
                    // call setAdapter again and recompute visibility.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelItemsSizeInt0I8 = 0;
        ObservableList<MultiItemViewModel> viewModelItems = null;
        SpacedItemBindingAdapter viewModelAdapter = null;
        boolean viewModelItemsSize0 = false;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        DiaryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                viewModelAdapter = viewModel.diaryAdapter;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItems = viewModel.items;
            }

            // With a null list this drops any earlier registration, so an old list no longer
            // triggers rebinds.
            this.updateRegistration(0, viewModelItems);

            // A null view model or a null list counts as empty.
            viewModelItemsSize0 = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
            if ((dirtyFlags & 7) != 0) {
                if (viewModelItemsSize0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // read viewModel.items.size() == 0 ? 0 : 8
            if (viewModelItemsSize0) {
                // 0 is View.VISIBLE and 8 is View.GONE. With 3 items the size is not 0, so the
                // layout gets 8 and is hidden; with 0 items it gets 0 and shows.
                viewModelItemsSizeInt0I8 = 0;
            } else {
                viewModelItemsSizeInt0I8 = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // When viewModel is null, the item binding, list and adapter are all passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, viewModelAdapter, null, null, null);
            this.mboundView0.setVisibility(viewModelItemsSizeInt0I8);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 is the AppCompatImageView and index 4 the TextView passed to the base
        // constructor.
        sViewsWithIds.put(R.id.appCompatImageView44, 3);
        sViewsWithIds.put(R.id.textView156, 4);
    }
}
