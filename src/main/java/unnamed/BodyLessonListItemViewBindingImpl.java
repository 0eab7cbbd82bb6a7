/*
 * Binds a LessonItem to the body_lesson_list_item_view layout. The six views are resolved by id
 * into the base class's fields, and executeBindings applies only the model's clickCommand, set as
 * the root view's click handler. setViewModel and invalidateAll both mark the binding dirty and
 * request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.welvilin.fitness.R;

/**
 * Binding for layout body_lesson_list_item_view: maps its views and binds a tap on the row to the row's command.
 */
public class BodyLessonListItemViewBindingImpl extends BodyLessonListItemViewBinding {
    /**
     * View ids mapped to the array slots 1 to 6 that the private constructor casts into the base
     * class's fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_icon, 1);
        sViewsWithIds.put(R.id.image_arrow, 2);
        sViewsWithIds.put(R.id.image_status, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_subtitle, 5);
        sViewsWithIds.put(R.id.text_count, 6);
    }

    /**
     * Starts nonzero, so hasPendingBindings is true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public BodyLessonListItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BodyLessonListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Id 48 is the only variable; a LessonItem is expected, and any other type fails the cast.
        if (48 == variableId) {
            setViewModel((LessonItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LessonItem value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Unlike BodyItemViewBindingImpl, no property-change notification is raised here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so every pass rebinds the click handler
            // whatever was marked.
            mDirtyFlags = 0;
        }
        // a tap on the row opens the lesson
        if (viewModel != null) {
            // With a null model nothing is set, so a handler from an earlier model stays on the
            // root.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(getRoot(), viewModel.clickCommand, false);
        }
    }
}
