package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CommentMsgItemViewModel extends ItemViewModel<CommentMsgViewModel> {
    public BindingCommand removeCommand;
    public ObservableField<String> imgUrl = new ObservableField<>();

    /**
     * The imgUrl is set after the command is built. The command reads imgUrl when it runs, so it
     * removes the current value.
     */
    public CommentMsgItemViewModel(@NonNull CommentMsgViewModel commentMsgViewModel, String imagePath) {
        super(commentMsgViewModel);
        // Removes this item and its imgUrl from the owning view model
        this.removeCommand = new BindingCommand(() -> {
            this.viewModel.imageItems.remove(this);
            this.viewModel.imagePaths.remove(this.imgUrl.get());
        });
        this.imgUrl.set(imagePath);
    }
}
