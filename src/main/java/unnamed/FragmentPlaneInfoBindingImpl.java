/*
 * Binds a plan-info screen to a PlaneInfoViewModel. Two observable lists from the model feed
 * rvFirst and rvSecond, and the list sizes set the visibility of llBottom, rvSecond and
 * llPlaneList. setViewModel and invalidateAll set dirty bits and request a rebind. Changes to list
 * contents reach onFieldChange through registration slots 0 and 1, and each slot sets its own bit.
 * executeBindings takes and clears the bits under the lock, then re-reads only the groups whose
 * masks those bits hit.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.PlaneInfoViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FragmentPlaneInfoBindingImpl extends FragmentPlaneInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled once at class load. The slot numbers must match the indices the private constructor
     * reads from the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Dirty bits: 1 itemViewModels list, 2 items list, 4 view model set, 8 full refresh. 0xd
     * selects the first list group and 0xe the second.
     */
    private long mDirtyFlags = -1L;

    /**
     * Bound views kept here and not passed to the superclass. llContent (slot 0) only has its tag
     * cleared. llPlaneList (slot 1) has its visibility set on every pass that touches the second
     * list.
     */
    @NonNull
    private final LinearLayout llContent;

    @NonNull
    private final LinearLayout llPlaneList;

    static {
        // btn_add_plane and img_day are found by id only and receive no bound values.
        sViewsWithIds.put(R.id.btn_add_plane, 5);
        sViewsWithIds.put(R.id.img_day, 6);
    }

    public FragmentPlaneInfoBindingImpl(@Nullable DataBindingComponent dataBindingDependency, @NonNull View view) {
        // mapBindings fills a 7-entry array, one entry per slot from 0 to 6, and the private
        // constructor casts it by index.
        this(dataBindingDependency, view, ViewDataBinding.mapBindings(dataBindingDependency, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Called for slot 0. Only fieldId 0 marks the first list dirty; any other field id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeViewModelItemViewModels(ObservableList<AddPlanItemViewModel> list, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule for slot 1, the second list, which sets bit 2 instead.
     */
    private boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> list, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves two observable slots (the 2 passed to super), so only ids 0 and
        // 1 can be registered; these must match the updateRegistration calls in executeBindings.
        if (localFieldId == 0) {
            return onChangeViewModelItemViewModels((ObservableList) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelItems((ObservableList) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask counts as pending, so both the initial -1 and the 8 from invalidateAll
        // report true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile. That
        // later call sets bit 4 and causes another pass.
        PlaneInfoViewModel model = this.viewModel;
        // These defaults are written to views only inside the masked blocks below, so a skipped
        // group leaves its views as they were.
        int bottomVisibility = 0;
        ObservableList itemViewModels = null;
        ItemBinding itemViewModelBinding = null;
        ObservableList items = null;
        ItemBinding itemBinding = null;
        int planeListVisibility = 0;
        int itemsVisibility = 0;
        // 0xf covers all four low bits; if none is set there is nothing to read.
        if ((0xfL & dirtyFlags) != 0L) {
            long itemViewModelsDirty = dirtyFlags & 0xdL;
            if (itemViewModelsDirty != 0L) {
                if (model != null) {
                    itemViewModels = model.addPlanItems;
                    itemViewModelBinding = model.addPlanItemBinding;
                }
                // Slot 0 follows the current itemViewModels list, so adding or removing entries
                // marks bit 1.
                updateRegistration(0, itemViewModels);
                // A null list counts as empty. An empty first list hides llBottom with 8
                // (View.GONE), and any entry shows it with 0.
                boolean noItemViewModels = (itemViewModels != null ? itemViewModels.size() : 0) == 0;
                if (itemViewModelsDirty != 0L) {
                    // These higher bits change only the local copy; mDirtyFlags is not touched.
                    dirtyFlags |= noItemViewModels ? 512L : 256L;
                }
                bottomVisibility = noItemViewModels ? 8 : 0;
            }
            long itemsDirty = dirtyFlags & 0xeL;
            // Example: a pass with only bit 1 set gives 0x1 & 0xe = 0, so this block and the
            // rvSecond writes below are skipped and the second list stays untouched.
            if (itemsDirty != 0L) {
                if (model != null) {
                    itemBinding = model.planItemBinding;
                    items = model.planItems;
                }
                updateRegistration(1, items);
                // The two visibilities are opposite. With items, rvSecond shows and llPlaneList is
                // gone; with an empty or null items list, the reverse.
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (itemsDirty != 0L) {
                    if (hasItems) {
                        dirtyFlags = dirtyFlags | 0x20L | 128L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 64L;
                    }
                }
                // Example: three items make hasItems true, so llPlaneList gets 8 (gone) and
                // rvSecond gets 0 (visible).
                planeListVisibility = hasItems ? 8 : 0;
                itemsVisibility = hasItems ? 0 : 8;
            }
        }
        if ((0xdL & dirtyFlags) != 0L) {
            // Both the list and the item binding are still null here when the model is null.
            BindingRecyclerViewAdapters.setAdapter(this.rvFirst, itemViewModelBinding, itemViewModels, null, null, null, null);
            // 8 when the first list is null or empty, otherwise 0.
            this.llBottom.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.rvSecond.setVisibility(itemsVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.rvSecond, itemBinding, items, null, null, null, null);
            this.llPlaneList.setVisibility(planeListVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both 0xd and 0xe, so the next pass rebuilds both lists and all three
            // visibilities.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is handled; any other id returns false and leaves the model as it
        // was.
        if (48 != variableId) {
            return false;
        }
        setViewModel((PlaneInfoViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PlaneInfoViewModel planeInfoViewModel) {
        // Stored outside the lock. The bit 4 set next is what makes the following pass read this
        // field.
        this.viewModel = planeInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Tells observers of this binding that variable 48 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private FragmentPlaneInfoBindingImpl(DataBindingComponent dataBindingDependency, View view, Object[] bindings) {
        // 2 is the number of observable slots. The casts pass slots 5 and 6 (the id-only views),
        // the two RecyclerViews in slots 4 and 2, and the LinearLayoutCompat in slot 3, in the
        // order the superclass constructor expects.
        super(dataBindingDependency, view, 2, (LinearLayout) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[4], (RecyclerView) bindings[2], (LinearLayoutCompat) bindings[3]);
        // Tags were needed only to locate views during mapBindings; clearing them keeps them from
        // being read as binding tags again.
        this.rvFirst.setTag(null);
        this.rvSecond.setTag(null);
        this.llBottom.setTag(null);
        this.llContent = (LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.llPlaneList = (LinearLayout) bindings[1];
        this.llPlaneList.setTag(null);
        setRootTag(view);
        // Runs last so the first pass sees every view assigned above.
        invalidateAll();
    }
}
