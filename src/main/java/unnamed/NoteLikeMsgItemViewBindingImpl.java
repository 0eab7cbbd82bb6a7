/*
 * Binds one like message row. The liker's avatar, nickname and time come from the view model's
 * comment and its user, the owner text from the view model's nickname field, and the post text
 * from the comment's content; a tap on the avatar runs avatarCommand. setViewModel and
 * invalidateAll only set flag bits and request a rebind; executeBindings clears them and rewrites
 * all five views and the click command together. No field is observed, so changes inside the view
 * model need another setViewModel or invalidateAll to show.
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
 * Binding for layout note_like_msg_item_view, one "liked your post" message: the liker's avatar (a
 * tap opens their page, avatarCommand), nickname and time, then the liked post with its owner's
 * nickname.
 */
public class NoteLikeMsgItemViewBindingImpl extends ViewDataBinding {
    private final ImageView avatarView;
    private final TextView nicknameView;
    private final TextView dateView;
    private final TextView ownerView;
    private final TextView contentView;

    private LikeMsgItemViewModel viewModel;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public NoteLikeMsgItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private NoteLikeMsgItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.ownerView = (TextView) bindings[4];
        this.ownerView.setTag(null);
        this.contentView = (TextView) bindings[5];
        this.contentView.setTag(null);
        setRootTag(root);
        // Narrows the starting -1 to 0x2, so the first pass binds everything.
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
        if (48 == variableId) {
            setViewModel((LikeMsgItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LikeMsgItemViewModel value) {
        // Only the flag update is locked; the field itself is written outside the lock.
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public LikeMsgItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 both fall in mask 3, so any pending bit rebinds every view.
        if ((dirtyFlags & 3L) != 0) {
            LikeMsgItemViewModel viewModel = this.viewModel;
            NoteComment comment = viewModel != null ? viewModel.comment : null;
            User user = comment != null ? comment.getUser() : null;
            BindingAdapters.setAvatar(avatarView, user != null ? user.getAvatar() : null);
            TextViewBindingAdapter.setText(nicknameView, user != null ? user.getNickname() : null);
            TextViewBindingAdapter.setText(dateView, comment != null ? comment.getAgo() : null);
            // The owner nickname comes from the view model, while the nickname above it comes from
            // the comment's user. A null view model blanks both.
            TextViewBindingAdapter.setText(ownerView, viewModel != null ? viewModel.nickname : null);
            TextViewBindingAdapter.setText(contentView, comment != null ? comment.getContent() : null);
            ViewAdapter.onClickCommand(avatarView, viewModel != null ? viewModel.avatarCommand : null, false);
        }
    }
}
