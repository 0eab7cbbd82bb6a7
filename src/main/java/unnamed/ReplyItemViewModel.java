package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.reply.ReplyDetailViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ReplyItemViewModel extends ItemViewModel<ReplyDetailViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();
    public BindingCommand deleteCommand;

    public ReplyItemViewModel(@NonNull ReplyDetailViewModel viewModel, String imagePath) {
        super(viewModel);

        // imgUrl is read when the command runs, so the current path is removed from imagePaths,
        // not necessarily the constructor argument.
        deleteCommand = new BindingCommand(() -> {
            this.viewModel.replyImageItems.remove(this);
            this.viewModel.imagePaths.remove(imgUrl.get());
        });
        imgUrl.set(imagePath);
    }
}
