/*
 * Binds a CourseViewModel's item list to the RecyclerView and toggles the empty image and text:
 * setViewModel or a change in the list sets a dirty bit, requestRebind schedules executeBindings,
 * and that pass re-sets the adapter and the two visibilities together.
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
import com.welvilin.fitness.ui.fragment.mine.homePage.course.CourseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_user_course: the lessons a user trained, or the empty image and text
 * while there are none.
 */
public class UserCourseBindingImpl extends UserCourseBinding {
    /**
     * View ids to binding slots; slot 0 is the root, so mapBindings needs five.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.text_view, 4);
    }

    // 0x1 viewModel.items changed, 0x2 view model replaced, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public UserCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UserCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, for the items list.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone still passes the single mask 7 in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((CourseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CourseViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any whole-list notification on slot 0 marks the list; adapter and visibility are then
        // recomputed from scratch.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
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
        CourseViewModel viewModel = this.mViewModel;
        // All three bits share one mask, so adding one item redoes the adapter call as well as the
        // visibilities.
        if ((dirtyFlags & 7L) != 0) {
            ObservableList<CourseDetailViewModel> items = viewModel != null ? viewModel.items : null;
            // Moves the list listener from a replaced model's list to the current one.
            updateRegistration(0, items);
            // the empty image and text show only while the list is empty (8 is GONE)
            int emptyVisibility = items == null || items.isEmpty() ? View.VISIBLE : View.GONE;
            // A null model passes null for the item binding, the list and the adapter.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel != null ? viewModel.itemBinding : null, items,
                    viewModel != null ? viewModel.adapter : null, null, null, null);
            // Example: a list going from empty to 3 items sets flag 0x1, and this pass turns both
            // views from VISIBLE to GONE.
            imageView.setVisibility(emptyVisibility);
            textView.setVisibility(emptyVisibility);
        }
    }
}
