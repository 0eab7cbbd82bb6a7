package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.mine.help.task.TaskViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ImagePreviewViewModel extends ItemViewModel<TaskViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();
    //删除
    public BindingCommand removeCommand = new BindingCommand(() -> {
        // Removes both this preview and its path by imgUrl, keeping the two collections in step.
        viewModel.imageItems.remove(ImagePreviewViewModel.this);
        viewModel.imagePaths.remove(imgUrl.get());
    });
    public ImagePreviewViewModel(@NonNull TaskViewModel viewModel, String imagePath) {
        super(viewModel);
        imgUrl.set(imagePath);
    }
}
