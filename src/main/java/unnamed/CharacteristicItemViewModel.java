/*
 * Wraps one characteristic tag string of a lesson in an observable field so a list row can bind it
 * as text; its parent is the lesson detail view model.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One characteristic tag of a lesson, shown as text.
 */
public class CharacteristicItemViewModel extends ItemViewModel<LessonDetailViewModel> {
    public ObservableField<String> key = new ObservableField<>();

    public CharacteristicItemViewModel(LessonDetailViewModel viewModel, String key) {
        super(viewModel);
        this.key.set(key);
    }
}
