/*
 * Keeps a plan-list screen in step with a PlaneViewModel. The model's items reach recyclerView
 * through its itemBinding, and the empty image and text follow the list size. setViewModel and
 * list changes set dirty bits and request a rebind, and executeBindings applies only the parts
 * those bits select.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.addPlane.list.PlaneViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for layout fragment_plane_list: the list shows viewModel.items through viewModel.itemBinding, and the empty
 * image and text show only while the list is empty. Dirty bits: 0x1 viewModel.items, 0x2 viewModel, 0x4 invalidate all.
 */
public class FragmentPlaneListBindingImpl extends FragmentPlaneListBinding {
    /**
     * Id-only views mapped to slots 1 to 4; the private constructor casts the bindings array at
     * these same indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlaneListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPlaneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single slot 0 used for items.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((PlaneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlaneViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.items: any change to the list redoes the empty state.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, items and itemBinding stay null, so the adapter gets a null list and
        // the empty views show.
        PlaneViewModel viewModel = mViewModel;
        ObservableList<AddPlanItemViewModel> items = null;
        ItemBinding<AddPlanItemViewModel> itemBinding = null;
        if (viewModel != null) {
            items = viewModel.items;
            itemBinding = viewModel.itemBinding;
        }
        // Re-registered on every pass, so a replaced items list is observed in place of the old
        // one.
        updateRegistration(0, items);
        // Example: null items or a size of 0 give View.VISIBLE for both empty views; five items
        // give View.GONE.
        int emptyVisibility = items == null || items.size() == 0 ? View.VISIBLE : View.GONE;
        // 0x6 means model replaced or full invalidate. A change in list contents (0x1) only redoes
        // the empty state and leaves the adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageView.setVisibility(emptyVisibility);
            this.emptyText.setVisibility(emptyVisibility);
        }
    }
}
