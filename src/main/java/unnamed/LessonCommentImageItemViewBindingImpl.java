/*
 * Shows one comment attachment by loading the URL in a CommentImageItemViewModel's imgUrl into an
 * ImageView. executeBindings registers imgUrl as local field 0. When the URL later changes,
 * onFieldChange sets bit 0x4 and the next pass reloads the image without a new view model.
 * Replacing the view model sets 0x1, and all three bits fall under the 0x7 mask that triggers the
 * load.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welvilin.fitness.R;

/**
 * Binding for layout lesson_comment_image_item_view: a comment's image.
 * Dirty bits: 0x1 view model, 0x2 invalidate-all, 0x4 the observed field.
 */
public class LessonCommentImageItemViewBindingImpl extends LessonCommentImageItemViewBinding {
    /**
     * Only root_layout is found by id, as slot 1. The image comes from slot 2, which mapBindings
     * fills from a tagged view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
    }

    private final android.widget.ImageView image;
    private long mDirtyFlags = -1L;

    public LessonCommentImageItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LessonCommentImageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the single observed imgUrl.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1]);
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((CommentImageItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CommentImageItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is imgUrl, and field id 0 means its whole value changed. Any other pair is
        // ignored and returns false, so no rebind is requested.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        CommentImageItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> imgUrl = viewModel != null ? viewModel.imgUrl : null;
        // Runs on every pass, even with null, so switching view models moves the listener from the
        // old imgUrl to the new one.
        updateRegistration(0, imgUrl);
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or URL passes null to the image adapter.
            BindingAdapters.setNetWorkVideoImg(this.image, imgUrl != null ? imgUrl.get() : null, 6);
        }
    }
}
