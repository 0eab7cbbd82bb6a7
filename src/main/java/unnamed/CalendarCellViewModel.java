/*
 * Builds one sort option from AllLessonViewModel.sortTitles and its index. On click it pushes that
 * index into the parent's shared selection and request, then fires the reset event so the list
 * reloads with the new sort.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One option of the search screen's sort sheet. Its cur is the parent's sortIndex, so a
 * click updates the shared selection and then reloads the list.
 */
public class CalendarCellViewModel extends ItemViewModel<SearchViewModel> {
    public ObservableField<String> value = new ObservableField<>();
    public ObservableInt key = new ObservableInt();
    public ObservableInt cur;
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        // Every sibling cell holds this same sortIndex field, so setting it marks this option
        // current for all of them; for example, clicking option 2 sets it to 2 and the sort to
        // "2".
        cur.set(key.get());
        viewModel.coursesRequest.setSort(String.valueOf(key.get()));
        viewModel.resetListEvent.call();
    });

    public CalendarCellViewModel(SearchViewModel viewModel, int i) {
        super(viewModel);
        value.set(AllLessonViewModel.sortTitles[i]);
        key.set(i);
        cur = viewModel.sortIndex;
    }
}
