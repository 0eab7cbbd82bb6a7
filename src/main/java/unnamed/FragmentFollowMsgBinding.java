/*
 * Binds the follow-message fragment layout to a FollowMsgViewModel, an included toolbar binding
 * and an observable list of item view models. Setters and change callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * the flags and reapplies only the views whose bits are set: the toolbar view model, the
 * RecyclerView adapter and the empty-state layout's visibility. The included toolbar binding is
 * registered as a contained binding, so its pending state, invalidation, lifecycle owner and
 * execution follow this binding's own.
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
import com.welvilin.fitness.ui.fragment.mine.note.follow.FollowMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentFollowMsgBinding extends FollowMsgFragmentBinding {


    /**
     * Declares the toolbar layout included into the root (index 0), whose binding is stored in
     * view slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that need a reference but no binding expression to view slots 4, 5 and 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    @NonNull
    private final ConstraintLayout constraintRoot;

    @NonNull
    private final ConstraintLayout bottomLayout;

    static {
        // Seven slots in total, matching the count passed to mapBindings: root 0, recycler 1,
        // bottom layout 2, toolbar 3, and the three id-only views.
        ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includeIds;
        includeIds.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{3},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 4);
        sViewsWithIds.put(R.id.appCompatImageView44, 5);
        sViewsWithIds.put(R.id.textView156, 6);
    }

    // Pending rebind bits: 1 toolbar include, 2 item list, 4 view model, 8 everything.
    private long mDirtyFlags = -1L;

    public FragmentFollowMsgBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 is the toolbar binding; any change to it sets bit 1 and returns true, so the
     * data-binding runtime schedules a rebind.
     */
    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the item list; a change sets bit 2, which falls inside mask 14, so the next
     * pass rebuilds the adapter and recomputes the empty-state visibility.
     */
    private boolean onChangeViewModelItemViewModels(androidx.databinding.ObservableList<FollowMsgItemViewModel> items, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids match the registrations: 0 is the included toolbar and 1 is the list
        // registered in executeBindings; any other id reports no change.
        switch (i) {
            case 0:
                return onChangeInclude((ToolbarBinding) obj, i2);
            case 1:
                return onChangeViewModelItemViewModels((androidx.databinding.ObservableList) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because its bindings are executed at
        // the end of this binding's pass.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FollowMsgViewModel followMsgViewModel = this.viewModel;
        androidx.databinding.ObservableList itemViewModels = null;
        ItemBinding itemBinding = null;
        ToolbarViewModel toolbarViewModel = null;
        int emptyVisibility = 0;
        // Mask 15 covers bits 1, 2, 4 and 8; mask 12 covers the view-model and invalidate-all
        // bits; mask 14 also adds the list bit.
        if ((15 & j) != 0) {
            if ((12 & j) != 0) {
                if (followMsgViewModel != null) {
                    toolbarViewModel = followMsgViewModel.toolbarViewModel;
                }
            }

            if ((14 & j) != 0) {
                if (followMsgViewModel != null) {
                    itemViewModels = followMsgViewModel.items;
                    itemBinding = followMsgViewModel.itemBinding;
                }
                // Moves the list listener onto the current list, or clears it when the view model
                // or list is null, so later list changes reach onFieldChange case 1.
                updateRegistration(1, itemViewModels);

                // A null list counts as empty: with 0 items, emptyVisibility becomes 0 (VISIBLE);
                // with 3 items, it becomes 8 (GONE).
                boolean isEmpty = (itemViewModels != null ? itemViewModels.size() : 0) == 0;
                if ((14 & j) != 0) {
                    if (isEmpty) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                // The empty-state layout is shown only while there are no items.
                emptyVisibility = isEmpty ? 0 : 8;
            }

        }
        if ((12 & j) != 0) {
            includedLayout.setToolbarViewModel(toolbarViewModel);
        }
        if ((14 & j) != 0) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, itemViewModels, null, null, null, null);
            this.bottomLayout.setVisibility(emptyVisibility);
        }
        // Runs on every pass, whatever the flags, so the toolbar's own pending bindings are
        // applied together with this binding's.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes all three masks, so the next pass reapplies every binding.
            this.mDirtyFlags = 8;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner hasLifecycle) {
        super.setLifecycleOwner(hasLifecycle);
        includedLayout.setLifecycleOwner(hasLifecycle);
    }

    @Override
    public boolean setVariable(int n, @Nullable Object o) {
        boolean b = false;
        // Only the variable id that setViewModel also notifies is accepted; any other id returns
        // false.
        if (48 == n) {
            setViewModel((FollowMsgViewModel) o);
            b = true;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable FollowMsgViewModel followMsgViewModel) {
        // The field is assigned before bit 4 is set and the rebind is requested, so the pass reads
        // the new view model.
        this.viewModel = followMsgViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private FragmentFollowMsgBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The 2 is the number of observed local fields, the toolbar and the item list; the other
        // slots map views from mapBindings onto the superclass fields.
        super(dataBindingComponent, view, 2, (AppCompatImageView) object[5], (ToolbarBinding) object[3], (RecyclerView) object[1], (SmartRefreshLayout) object[4], (TextView) object[6]);

        // Registers the toolbar as a child binding so that it shares this binding's lifecycle and
        // execution.
        this.setContainedBinding(includedLayout);
        this.recyclerView.setTag(null);
        this.constraintRoot = (ConstraintLayout) object[0];
        this.constraintRoot.setTag(null);
        this.bottomLayout = (ConstraintLayout) object[2];
        this.bottomLayout.setTag(null);
        this.setRootTag(view);
        // Sets the invalidate-all bit and requests the first pass right after construction.
        invalidateAll();
    }
}
