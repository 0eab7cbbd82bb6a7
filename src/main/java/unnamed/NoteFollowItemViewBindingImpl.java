/*
 * Binds one follower message row from mViewModel, which the base class declares. The follower's
 * avatar, nickname and time are read through the view model's comment and its user. setViewModel
 * and invalidateAll set flag bits and request a rebind; executeBindings then clears the bits and
 * rewrites all three views at once, with nulls when any link in the chain is missing. Nothing is
 * observed, so later edits to the comment appear only after another setViewModel or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.data.entity.note.User;

/**
 * Binding for layout note_follow_item_view, one "new follower" message: the follower's avatar,
 * nickname and time.
 */
public class NoteFollowItemViewBindingImpl extends NoteFollowItemViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // follow_image has an id but no binding expression. It lands in slot 4 and is handed to
        // the base class without being tagged or bound here.
        sViewsWithIds.put(R.id.follow_image, 4);
    }

    private final ImageView avatarView;
    private final TextView nicknameView;
    private final TextView dateView;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public NoteFollowItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, avatar, nickname and date at 1 to 3, and follow_image at 4
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NoteFollowItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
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
        // 48 is the view model variable. A value of another type throws ClassCastException in the
        // cast.
        if (48 == variableId) {
            setViewModel((FollowMsgItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FollowMsgItemViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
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
        // Either bit runs the block. For example, a fresh binding given a view model has flags 2 |
        // 1 = 3.
        if ((dirtyFlags & 3L) != 0) {
            NoteComment comment = mViewModel != null ? mViewModel.comment : null;
            User user = comment != null ? comment.getUser() : null;
            BindingAdapters.setAvatar(avatarView, user != null ? user.getAvatar() : null);
            TextViewBindingAdapter.setText(nicknameView, user != null ? user.getNickname() : null);
            TextViewBindingAdapter.setText(dateView, comment != null ? comment.getAgo() : null);
        }
    }
}
