/*
 * Declares the views and the InviteMsgItemViewModel variable of an invite message row's binding. A
 * subclass passes the views into the constructor and implements setViewModel. Instances come from
 * inflate or bind, both of which go through DataBindingUtil, so the subclass matching the layout
 * is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout note_invite_msg_item_view: its views and variables.
 */
public abstract class NoteCommentItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView avatarView;
    public final ConstraintLayout constraintLayout19;
    public final ConstraintLayout rootLayout;
    public final TextView nicknameView;
    public final TextView dateView;
    public final TextView contentView;
    public final View view12;
    public final View view13;

    /**
     * Bindable, so layout expressions that read viewModel rerun when setViewModel replaces it.
     */
    @Bindable
    protected InviteMsgItemViewModel viewModel;

    /**
     * All eight views are found before construction, and the fields are final.
     */
    protected NoteCommentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarView, ConstraintLayout constraintLayout19, ConstraintLayout rootLayout, TextView nicknameView, TextView dateView, TextView contentView, View view12, View view13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.constraintLayout19 = constraintLayout19;
        this.rootLayout = rootLayout;
        this.nicknameView = nicknameView;
        this.dateView = dateView;
        this.contentView = contentView;
        this.view12 = view12;
        this.view13 = view13;
    }

    public abstract void setViewModel(InviteMsgItemViewModel value);

    /**
     * With attachToRoot true the row's view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static NoteCommentItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.note_invite_msg_item_view, root, attachToRoot);
    }

    /**
     * Same layout with no parent, for a caller that attaches the view itself.
     */
    public static NoteCommentItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for a view already inflated from note_invite_msg_item_view.
     */
    public static NoteCommentItemBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
