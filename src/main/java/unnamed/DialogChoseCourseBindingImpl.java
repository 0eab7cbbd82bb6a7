/*
 * Data binding for the course-choice dialog. It maps seven views by slot and keeps an
 * AllLessonViewModel, whose courseItems and courseItemBinding drive the RecyclerView adapter.
 * Setting the view model marks bit 0x1, notifies id 48 and schedules a rebind. executeBindings
 * then installs the adapter once for that pass. onFieldChange watches nothing, so only a new
 * setViewModel or invalidateAll triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout dialog_chose_course: the list shows the courses chosen for the plan.
 * Dirty bits: 0x1 view model, 0x2 invalidate-all.
 */
public class DialogChoseCourseBindingImpl extends DialogChoseCourseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.image_right, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    private long mDirtyFlags = -1L;

    public DialogChoseCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root and 1 to 6 are the ids registered above. There are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogChoseCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watch slots. The view model is a plain variable, so a change inside it does not
        // mark this binding dirty.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (View) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. executeBindings tests 0x3, so this bit reinstalls the
            // adapter just as a view model change does.
            mDirtyFlags = 0x2L;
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
            setViewModel((AllLessonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AllLessonViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 48 is the viewModel id; notifying it lets observers of this binding hear the change.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllLessonViewModel viewModel = this.viewModel;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter
        // is set again. With a null view model, both the item binding and the items are passed as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The four trailing nulls ask for no custom adapter, item ids, view holder factory or
            // diff config.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel != null ? viewModel.courseItemBinding : null,
                    viewModel != null ? viewModel.courseItems : null, null, null, null, null);
        }
    }
}
