/*
 * Holds one like message for a list row: the current user's nickname and the NoteComment the like
 * came from.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.fragment.mine.note.like.LikeMsgViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One "liked your post" message. Tapping the avatar opens the liker's home page.
 */
public class LikeMsgItemViewModel extends ItemViewModel<LikeMsgViewModel> {
    /**
     * The signed-in user's nickname, shown as the owner of the liked post.
     */
    public String nickname;
    public NoteComment comment;
    /**
     * The lambda reads comment only when the avatar is tapped. A later change to comment is
     * therefore used, and comment and its user must be non-null at that moment. The user's number
     * is passed to viewModel.getUserData.
     */
    public BindingCommand avatarCommand = new BindingCommand(() -> viewModel.getUserData(comment.getUser().getNo()));

    public LikeMsgItemViewModel(@NonNull LikeMsgViewModel viewModel, String nickname, NoteComment comment) {
        super(viewModel);
        this.nickname = nickname;
        this.comment = comment;
    }
}
