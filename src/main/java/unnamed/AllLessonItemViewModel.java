package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * <b>@description</b> 课程项Item ViewModel
 * <p>
 */
public class AllLessonItemViewModel extends ItemViewModel<AllLessonViewModel> {
    public ObservableField<String> summary;
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand clickCommand;

    /**
     * 构造ItemViewModel
     */
    public AllLessonItemViewModel(@NonNull AllLessonViewModel viewModel, String title, String subtitle) {
        super(viewModel);
        // Reads title and subtitle at click time, not from the constructor arguments. The title
        // goes into the parent's keyword, and the subtitle is posted as the filter event.
        clickCommand = new BindingCommand(() -> {
            this.viewModel.keyword.set(this.title.get());
            this.viewModel.filterEvent.setValue(this.subtitle.get());
        });
        this.title.set(title);
        this.subtitle.set(subtitle);
        // Every item shares the parent's keyword field, so all items see the same value.
        summary = viewModel.keyword;
    }
}
