package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * <b>@description</b> 课程项Item ViewModel
 * <p>
 */
public class AllLessonItemViewModel extends ItemViewModel<AllLessonViewModel> {
    public ObservableField<String> cur;
    public ObservableField<String> value = new ObservableField<>();
    public ObservableField<String> key = new ObservableField<>();
    public BindingCommand clickCommand;

    /**
     * 构造ItemViewModel
     */
    public AllLessonItemViewModel(@NonNull AllLessonViewModel viewModel, String key, String value) {
        super(viewModel);
        // Reads key and value at click time, not from the constructor arguments. The key
        // goes into the parent's keyword, and the value is posted as the filter event.
        clickCommand = new BindingCommand(() -> {
            this.viewModel.keyword.set(this.key.get());
            this.viewModel.filterEvent.setValue(this.value.get());
        });
        this.key.set(key);
        this.value.set(value);
        // Every item shares the parent's keyword field, so all items see the same value.
        cur = viewModel.keyword;
    }
}
