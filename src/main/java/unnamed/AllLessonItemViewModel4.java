/*
 * Holds one lesson entry's title and subtitle and, when its save command runs, hands them to the
 * shared parent view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class AllLessonItemViewModel4 extends ItemViewModel<AllLessonNewViewModel> {
    public ObservableField<String> titleField = new ObservableField<>();
    public ObservableField<String> subtitleField = new ObservableField<>();

    public ObservableField<String> sourceTitle;
    /**
     * Reads the item fields when the command runs, sets the parent's titleText, then posts the
     * subtitle through categoryEvent.
     */
    public BindingCommand saveCommand = new BindingCommand(() -> {
        viewModel.titleText.set(titleField.get());
        viewModel.categoryEvent.setValue(subtitleField.get());
    });
    public AllLessonItemViewModel4(@NonNull AllLessonNewViewModel viewModel,String title,String subtile) {
        super(viewModel);
        titleField.set(title);
        subtitleField.set(subtile);
        // Refers to the parent's own titleText object, so it shows whatever any item's save
        // command last set.
        sourceTitle = viewModel.titleText;
    }
}
