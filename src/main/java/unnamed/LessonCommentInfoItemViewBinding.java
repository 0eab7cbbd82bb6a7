/*
 * Binds one reply row. It shows the text of a CommentItem's observable comment and attaches the
 * item's longClickCommand to that text. setVariable stores the item and requests a rebind.
 * executeBindings registers comment as local field 0, so any later change to it reaches
 * onFieldChange, which marks the binding dirty and refreshes the text on the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout lesson_comment_info_item_view: one reply under a lesson comment (a CommentItem), its text in
 * binding_1, and a long press that opens the reply options.
 */
public class LessonCommentInfoItemViewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView commentText;

    private CommentItem item;

    /**
     * A single bit is used. Every change sets 1, and executeBindings clears the whole value
     * without testing it.
     */
    private long mDirtyFlags = -1L;

    public LessonCommentInfoItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LessonCommentInfoItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        commentText = (TextView) bindings[1];
        // Clears the tag that mapBindings used to locate the view.
        commentText.setTag(null);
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
        if (48 == variableId) {
            item = (CommentItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification from a registered observable marks the binding dirty, whatever its
        // local or field id. Returning true asks for a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CommentItem model = item;
        // With a null item nothing is written, so the text and the long press from the previous
        // item stay on the view.
        if (model != null) {
            updateRegistration(0, model.comment);
            commentText.setText(model.comment.get());
            ViewAdapter.onLongClickCommand(commentText, model.longClickCommand);
        }
    }
}
