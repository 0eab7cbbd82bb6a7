/*
 * Data binding for one item layout that wires an AllLessonNewViewModel to two clickable text
 * views, an indicator image and a filter RecyclerView. Observers are kept in slot 0 for
 * filterItems and slot 1 for filterVisible, and onFieldChange routes their changes by slot. Each
 * change sets a bit in dirtyFlags and asks for a rebind. executeBindings then reads and clears
 * those bits under the lock and updates only the views whose bits are set.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class AllLessonItemBinding extends BaseItemBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 is the filterItems list, 2 is filterVisible, 4 is a new view model and 8 is a full
     * invalidate. It is guarded by synchronized(this).
     */
    private long dirtyFlags;

    static {
        // These ids belong to views with no binding expressions; they land at indices 5, 6 and 7
        // of the mapped array, which the constructor reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 5);
        sparseIntArray.put(R.id.v_line, 6);
        sparseIntArray.put(R.id.lay_btn, 7);
    }

    private boolean onChangeViewModelFilterItems(ObservableList<MultiItemViewModel> observableList, int i10) {
        // Only field id 0 marks the list dirty; any other id returns false, so no rebind is
        // requested.
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsTop(ObservableBoolean observableBoolean, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i10, Object obj, int i11) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the list and 1
        // is the boolean.
        if (i10 == 0) {
            return onChangeViewModelFilterItems((ObservableList) obj, i11);
        }
        if (i10 != 1) {
            return false;
        }
        return onChangeViewModelIsTop((ObservableBoolean) obj, i11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ItemBinding itemBinding;
        ObservableList observableList;
        ObservableBoolean observableBoolean;
        int i10;
        BindingCommand bindingCommand;
        BindingCommand bindingCommand2;
        long j10;
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AllLessonNewViewModel allLessonNewViewModel = this.viewModel;
        // 15 is 1|2|4|8, so this is non-zero whenever any part is dirty.
        long j11 = 15 & j10;
        if (j11 != 0) {
            // 12 is 4|8, so the commands are reread only when the view model is replaced or
            // everything is invalidated.
            if ((j10 & 12) != 0) {
                if (allLessonNewViewModel != null) {
                    bindingCommand = allLessonNewViewModel.resetCommand;
                    bindingCommand2 = allLessonNewViewModel.clearFiltersCommand;
                } else {
                    bindingCommand = null;
                    bindingCommand2 = null;
                }
            } else {
                bindingCommand = null;
                bindingCommand2 = null;
            }
            // 13 is 1|4|8. A list change, a new view model or a full invalidate reloads the list
            // and its item binding.
            if ((j10 & 13) != 0) {
                if (allLessonNewViewModel != null) {
                    observableList = allLessonNewViewModel.filterItems;
                    itemBinding = allLessonNewViewModel.filterItemBinding;
                } else {
                    observableList = null;
                    itemBinding = null;
                }
                // Moves the slot-0 observer onto the current list, or removes it when the list is
                // null.
                updateRegistration(0, observableList);
            } else {
                observableList = null;
                itemBinding = null;
            }
            // 14 is 2|4|8. For example, filterVisible true selects indicator_triangle, and false
            // or a null view model selects indicator_line.
            if ((j10 & 14) != 0) {
                if (allLessonNewViewModel != null) {
                    observableBoolean = allLessonNewViewModel.filterVisible;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                boolean z10 = observableBoolean != null ? observableBoolean.get() : false;
                if (j11 != 0) {
                    j10 |= z10 ? 32L : 16L;
                }
                i10 = z10 ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
            } else {
                i10 = 0;
            }
        } else {
            itemBinding = null;
            observableList = null;
            bindingCommand = null;
            bindingCommand2 = null;
            i10 = 0;
        }
        if ((12 & j10) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReset, bindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvClearFilters, bindingCommand2, false);
        }
        // This runs only when a bit in 14 is set, so the image is not reset on a list-only change.
        if ((14 & j10) != 0) {
            this.ivIndicator.setImageResource(i10);
        }
        if ((j10 & 13) != 0) {
            // The four trailing nulls leave the adapter's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvFilter, itemBinding, observableList, null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because each of the masks 12, 13 and 14 includes it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i10, @Nullable Object obj) {
        // 48 is the variable id this binding accepts, and it is also the id passed to
        // notifyPropertyChanged; any other id is rejected with false.
        if (48 != i10) {
            return false;
        }
        setViewModel((AllLessonNewViewModel) obj);
        return true;
    }

    @Override // BaseItemBinding
    public void setViewModel(@Nullable AllLessonNewViewModel allLessonNewViewModel) {
        this.viewModel = allLessonNewViewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings reread every view-model field.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private AllLessonItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable slots. The array indices follow the mapBindings order:
        // 0 is the root and 1–4 are the bound views.
        super(dataBindingComponent, view, 2, (TextView) objArr[4], (TextView) objArr[3], (ImageView) objArr[1], (ConstraintLayout) objArr[7], (RecyclerView) objArr[2], (TextView) objArr[5], (View) objArr[6]);
        // All bits are set here, and invalidateAll then replaces them with 8.
        this.dirtyFlags = -1L;
        // Clearing the tags removes markers that the layout placed on these views.
        this.tvReset.setTag(null);
        this.tvClearFilters.setTag(null);
        this.ivIndicator.setTag(null);
        this.rvFilter.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public AllLessonItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 is the total number of views mapped, indices 0 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
}
