/*
 * Wraps one picked image path for a list row. The delete command reaches into the owning
 * LessonDetailViewModel to drop both this row and its path.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A picked picture in the lesson reply sheet; delete removes it from the list and from the paths
 * to upload.
 */
public class ReplyImageItemViewModel extends ItemViewModel<LessonDetailViewModel> {
    public ObservableField<String> content = new ObservableField<>();
    /**
     * The lambda body runs only when the command fires, after construction, so viewModel from
     * super and the path in content are both set by then; the path removed is whatever content
     * holds at that moment.
     */
    public BindingCommand deleteCommand = new BindingCommand<>(() -> {
        viewModel.replyImages.remove(this);
        viewModel.imagePaths.remove(content.get());
    });

    public ReplyImageItemViewModel(LessonDetailViewModel viewModel, String imagePath) {
        super(viewModel);
        content.set(imagePath);
    }
}
