/*
 * Binds one reply item. setViewModel and invalidateAll mark flag bits and ask for a rebind, and
 * executeBindings later reads the view model, its comment and the comment's user, then writes
 * every view in one pass. Nothing inside the view model is observed, so a changed comment or
 * header reaches the screen only when setViewModel or invalidateAll runs again. Every read is
 * null-guarded, so a missing view model, comment or user yields null texts, a null avatar and null
 * click commands instead of an exception.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.data.entity.note.User;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout note_comment_item_view, one reply to my comment: the replier's avatar (a tap
 * opens their page, profileCommand), nickname and time, the reply, my comment quoted (header), and
 * a reply button (replyCommand).
 */
public class NoteCommentItemViewBindingImpl extends ViewDataBinding {
    private final ImageView avatarView;
    private final TextView nicknameView;
    private final TextView dateView;
    private final TextView replyView;
    private final TextView headerView;
    private final TextView replyButton;

    private CommentReplyItemViewModel viewModel;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public NoteCommentItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six bound views at 1 to 6, in the order the private
        // constructor casts them. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private NoteCommentItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, matching onFieldChange, which observes nothing.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.replyView = (TextView) bindings[4];
        this.replyView.setTag(null);
        this.headerView = (TextView) bindings[5];
        this.headerView.setTag(null);
        this.replyButton = (TextView) bindings[6];
        this.replyButton.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with bit 0x2 alone, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // 48 is the view model variable id. Any other id returns false, so the caller knows the
        // value was not taken.
        if (48 == variableId) {
            setViewModel((CommentReplyItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CommentReplyItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public CommentReplyItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, so bits set by a setViewModel during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both bits. A fresh binding given a view model holds 0x2 | 0x1 = 3, and
        // either bit alone also rebinds everything.
        if ((dirtyFlags & 3L) != 0) {
            CommentReplyItemViewModel viewModel = this.viewModel;
            NoteComment comment = viewModel != null ? viewModel.comment : null;
            User user = comment != null ? comment.getUser() : null;
            BindingAdapters.setAvatar(avatarView, user != null ? user.getAvatar() : null);
            TextViewBindingAdapter.setText(nicknameView, user != null ? user.getNickname() : null);
            TextViewBindingAdapter.setText(dateView, comment != null ? comment.getAgo() : null);
            TextViewBindingAdapter.setText(replyView, comment != null ? comment.getReplyContent() : null);
            TextViewBindingAdapter.setText(headerView, viewModel != null ? viewModel.header : null);
            ViewAdapter.onClickCommand(avatarView, viewModel != null ? viewModel.profileCommand : null, false);
            ViewAdapter.onClickCommand(replyButton, viewModel != null ? viewModel.replyCommand : null, false);
        }
    }
}
