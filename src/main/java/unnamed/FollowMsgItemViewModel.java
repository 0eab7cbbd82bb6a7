/*
 * Wraps one NoteComment as a list item tied to its FollowMsgViewModel. It only stores the comment
 * in a public field.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.fragment.mine.note.follow.FollowMsgViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One "new follower" message.
 */
public class FollowMsgItemViewModel extends ItemViewModel<FollowMsgViewModel> {
    public NoteComment comment;

    public FollowMsgItemViewModel(@NonNull FollowMsgViewModel viewModel, NoteComment comment) {
        super(viewModel);
        this.comment = comment;
    }
}
