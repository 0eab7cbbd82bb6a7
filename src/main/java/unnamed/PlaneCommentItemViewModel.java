/*
 * Item view model that wraps one NoteComment. Its command asks the parent view model to open
 * PlaneDetailFragment in a container activity and passes the comment's plan number under
 * "plan_no".
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class PlaneCommentItemViewModel extends ItemViewModel<BaseViewModel> {

    public NoteComment noteComment;

    public BindingCommand command = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // noteComment is read when the command runs, not at construction, so the value opened is
        // whatever the public field holds at click time.
        bundle.putString("plan_no", noteComment.getPlan().getNo());
        viewModel.startContainerActivity(PlaneDetailFragment.class.getCanonicalName(), bundle);
    });

    public PlaneCommentItemViewModel(@NonNull BaseViewModel viewModel, NoteComment noteComment) {
        super(viewModel);
        this.noteComment = noteComment;
    }
}
