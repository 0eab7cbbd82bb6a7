/*
 * Builds one invite row from a NoteComment and forwards its clicks to the parent
 * InviteMsgViewModel. The constructor derives content, state and result from the comment's status.
 * The reply and delete commands call invite with codes 1 and 2, handing over the row's own result
 * and state fields. The avatar command asks the parent for the commenter's user data.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.fragment.mine.note.invite.InviteMsgViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One group invitation. While it is unanswered (status 0, state true) the accept and refuse
 * buttons show; afterwards result names the answer.
 */
public class InviteMsgItemViewModel extends ItemViewModel<InviteMsgViewModel> {
    public NoteComment comment;
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> result = new ObservableField<>();
    public ObservableBoolean state = new ObservableBoolean();
    /** True hides the row's action layout (note_invite_msg_item_view); no invite sets it. */
    public ObservableBoolean owner = new ObservableBoolean();
    public BindingCommand replyClickCommand = new BindingCommand(() -> viewModel.invite(comment, 1, result, state));
    public BindingCommand deleteClickCommand = new BindingCommand(() -> viewModel.invite(comment, 2, result, state));
    /**
     * The user number is read at click time, not at construction, so it reflects the comment
     * object at that moment.
     */
    public BindingCommand avatarClickCommand = new BindingCommand(() -> viewModel.getUserData(comment.getUser().getNo()));
    /** Click on the action layout; the invite row has no action there. */
    public BindingCommand moreClickCommand;

    public InviteMsgItemViewModel(@NonNull InviteMsgViewModel viewModel, NoteComment comment) {
        super(viewModel);
        this.comment = comment;
        content.set(comment.getContent());
        state.set(comment.getStatus() == 0);
        // Status 1 gives the accepted text and any other non-zero status the refused text. Status
        // 0 leaves result unset.
        if (comment.getStatus() != 0) {
            result.set(comment.getStatus() == 1 ? "已同意" : "已拒绝");
        }
    }
}
