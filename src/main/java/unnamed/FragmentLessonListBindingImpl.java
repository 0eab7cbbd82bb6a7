/*
 * Binds a ListViewModel's course list to a RecyclerView and watches that list for changes. The
 * list is registered as observed field 0, so its changes arrive in onFieldChange and set bit 0x1.
 * A new view model sets 0x2 and invalidateAll sets 0x4. Any of these makes executeBindings
 * re-register the current list and rebuild the adapter with the view model's item binding and its
 * sheetExpanded value.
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
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_lesson_list: the list shows the view model's course items. Dirty bits: 0x1 items,
 * 0x2 view model, 0x4 invalidate-all.
 */
public class FragmentLessonListBindingImpl extends FragmentLessonListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentLessonListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 1 holds the tagged list; slots 2–4 come from the ids above, all below the array
        // size 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLessonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the items list in slot 0.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[3], (TextView) bindings[4]);
        // The tag is cleared once the view has been placed in the bindings array.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the invalidate-all bit alone.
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
            setViewModel((ListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ListViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only change type 0 on field 0 marks the list dirty; anything else returns false and
        // leaves the flags alone.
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
        ListViewModel viewModel = mViewModel;
        // Read before the mask check. With no view model the list is null, which unregisters slot
        // 0 and gives the adapter no items.
        ObservableList<CourseDetailViewModel> items = viewModel != null ? viewModel.items : null;
        // 0x7 covers all three bits, so a list change, a new view model or an invalidate all lead
        // to the same full adapter rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, items);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel != null ? viewModel.lessonItemBinding : null, items,
                    viewModel != null ? viewModel.sheetExpanded : null, null, null, null);
        }
    }
}
