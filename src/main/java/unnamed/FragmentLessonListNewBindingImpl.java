/*
 * Binds two observable lists from the all-lessons view model: banner items go to one RecyclerView,
 * and filter items go to another whose enclosing RelativeLayout is hidden when the list is empty.
 * Four bits in mDirtyFlags mark what changed. executeBindings tests masks 13 and 14 so that a
 * banner edit redoes only the banner list and a filter edit redoes only the filter list. A new
 * view model or invalidateAll redoes both. Lists are registered in slots 0 and 1, and their
 * callbacks come back through onFieldChange.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import com.welvilin.fitness.ui.view.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Wraps the generated binding for the all-lessons screen; rebinds are driven by the bits in
 * mDirtyFlags.
 */
public class FragmentLessonListNewBindingImpl extends FragmentLessonListNewBinding {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the mapBindings array; slots 4 to 9 carry no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 4);
        sViewsWithIds.put(R.id.tab_menu, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.btn_menu, 7);
        sViewsWithIds.put(R.id.tv_filter_title, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    /**
     * This is the layout root from slot 0. It is held only to clear its tag.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * This is the filter bar container from slot 2, whose visibility follows whether the filter
     * list is empty.
     */
    @NonNull
    private final RelativeLayout relativeLayout;
    // Pending rebind bits: 1 banner items, 2 filter items, 4 view model, 8 everything.
    private long mDirtyFlags = -1L;

    public FragmentLessonListNewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten slots, 0 to 9: the root, the bound views and every id in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only property id 0 sets bit 1; any other id returns false and queues no rebind.
     */
    private boolean onChangeViewModelBannerItems(androidx.databinding.ObservableList<AllLessonItemViewModel2> items, int i) {
        // List listeners report field id 0 for content changes.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterChooseItems(androidx.databinding.ObservableList<DeleteFilterItemViewModel> items, int i) {
        // Bit 2 lies in mask 14 but not in 13, so a filter edit leaves the banner adapter alone.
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
        // i is the slot given to updateRegistration: 0 for banner items, 1 for filter items.
        switch (i) {
            case 0:
                return onChangeViewModelBannerItems((androidx.databinding.ObservableList) obj, i2);
            case 1:
                return onChangeViewModelFilterChooseItems((androidx.databinding.ObservableList) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the lock that writers use, so bits set on other threads are seen.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a change during binding sets fresh bits for
        // another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The view model is read once, so one pass never mixes two models.
        AllLessonNewViewModel allLessonNewViewModel = this.viewModel;
        androidx.databinding.ObservableList bannerItems = null;
        androidx.databinding.ObservableList filterItems = null;
        ItemBinding bannerItemBinding = null;
        int filterVisibility = 0;
        ItemBinding filterItemBinding = null;
        // Mask 13 is bits 1, 4 and 8 for the banner list, 14 is bits 2, 4 and 8 for the filter
        // list, and 15 is either.
        if ((15 & j) != 0) {
            // Example: if j is 1 (banner edit), 13 & 1 is 1, so this branch runs, while 14 & 1 is
            // 0 and the filter branch is skipped.
            if ((13 & j) != 0) {
                if (allLessonNewViewModel != null) {
                    bannerItems = allLessonNewViewModel.bannerItems;
                    bannerItemBinding = allLessonNewViewModel.bannerItemBinding;
                }
                // Slot 0 must match case 0 in onFieldChange, or banner list edits would not set
                // bit 1.
                updateRegistration(0, bannerItems);

            }

            if ((14 & j) != 0) {
                if (allLessonNewViewModel != null) {
                    filterItemBinding = allLessonNewViewModel.filterListItemBinding;
                    filterItems = allLessonNewViewModel.filterListItems;
                }
                // Slot 1 must match case 1 in onFieldChange. Re-registering with a new list drops
                // the old list's listener.
                updateRegistration(1, filterItems);

                // A null list counts as empty, so the filter bar stays hidden before a view model
                // is set.
                boolean filterEmpty = (filterItems != null ? filterItems.size() : 0) == 0;
                if ((14 & j) != 0) {
                    if (filterEmpty) {
                        j |= 16;
                    } else {
                        j |= 32;
                    }
                }
                // The filter bar is hidden while no filter is chosen.
                filterVisibility = filterEmpty ? 8 : 0;
            }

        }
        // This uses the same mask as the read step, so the adapter is set only when its list and
        // item binding were just reread.
        if ((13 & j) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.bannerRecyclerView, bannerItemBinding, bannerItems, null, null, null, null);
        }
        if ((14 & j) != 0) {
            // The visibility is applied to the container, not the RecyclerView, so the whole
            // filter bar appears or disappears.
            this.relativeLayout.setVisibility(filterVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.filterRecyclerView, filterItemBinding, filterItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies in both 13 and 14, so one pass rebinds both lists and the visibility.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int n, @Nullable Object o) {
        boolean b = false;
        // Only variable id 48 is accepted; other ids return false so the caller can tell nothing
        // was set.
        if (48 == n) {
            setViewModel((AllLessonNewViewModel) o);
            b = true;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable AllLessonNewViewModel allLessonNewViewModel) {
        this.viewModel = allLessonNewViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass reread both lists and their item bindings from the new
            // view model.
            this.mDirtyFlags |= 4;
        }
        // 48 is the id accepted by setVariable. Listeners of the bindable viewModel property are
        // told before the rebind is queued.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Slot numbers here must agree with sViewsWithIds and with the layout's own binding slots 0 to
     * 3.
     */
    private FragmentLessonListNewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The 2 is the number of registration slots; the array indices must match those in
        // sViewsWithIds.
        super(dataBindingComponent, view, 2, (ImageView) object[7], (RecyclerView) object[1], (AppBarLayout) object[4], (RecyclerView) object[3], (CustomTabLayout) object[6], (ConstraintLayout) object[5], (TextView) object[8], (ViewPager2) object[9]);
        // The binding tags were only for mapBindings, so they are cleared on the views held here.
        this.bannerRecyclerView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) object[0];
        this.coordinatorLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) object[2];
        this.relativeLayout.setTag(null);
        this.filterRecyclerView.setTag(null);
        this.setRootTag(view);
        // This queues the first pass, so both lists are bound with whatever the view model holds,
        // or nulls if none is set.
        invalidateAll();
    }
}
