package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CommentMsgItemViewModel extends ItemViewModel<CommentMsgViewModel> {
    public BindingCommand removeCommand;
    public ObservableField<String> title = new ObservableField<>();

    /**
     * The title is set after the command is built. The command reads title when it runs, so it
     * removes the current value.
     */
    public CommentMsgItemViewModel(@NonNull CommentMsgViewModel commentMsgViewModel, String str) {
        super(commentMsgViewModel);
        // Removes this item and its title from the owning view model
        this.removeCommand = new BindingCommand(() -> {
            this.viewModel.imageItems.remove(this);
            this.viewModel.imagePaths.remove(this.title.get());
        });
        this.title.set(str);
    }
}
