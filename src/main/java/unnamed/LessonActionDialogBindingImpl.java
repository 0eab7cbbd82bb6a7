/*
 * Connects a lesson's action list to a RecyclerView. Setting the view model marks a dirty bit and
 * requests a rebind, and executeBindings then hands the view model's item binding and action list
 * to the adapter helper. The icon, list and root views are looked up by id only and passed to the
 * base constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout dialog_lesson_action: the list shows the lesson's actions.
 * Dirty bits: 0x1 view model, 0x2 invalidate-all.
 */
public class LessonActionDialogBindingImpl extends LessonActionDialogBinding {
    /**
     * Gives the three id-only views slots 1 to 3. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.root_view, 3);
    }

    private long mDirtyFlags = -1L;

    public LessonActionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LessonActionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2], (RelativeLayout) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the mask in executeBindings treats like a
            // new view model.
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
            setViewModel((LessonDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LessonDetailViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        LessonDetailViewModel viewModel = this.viewModel;
        // Read on every pass, but used only inside the masked block below.
        androidx.databinding.ObservableList<ActionDetailViewModel2> actions = viewModel != null ? viewModel.actions : null;
        // 0x3 covers both a new view model and a full invalidation. For example, the constructor
        // leaves 0x2, so the first pass sets the adapter. With a null view model, a null item
        // binding and null items go to the adapter helper.
        if ((dirtyFlags & 0x3L) != 0) {
            // The trailing nulls pass no adapter or extra options of this binding's own.
            BindingRecyclerViewAdapters.setAdapter(this.list, viewModel != null ? viewModel.actionBinding : null, actions, null, null, null, null);
        }
    }
}
