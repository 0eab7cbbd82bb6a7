/*
 * Backs one sort tab for an AllLessonViewModel. The tab's title is the view model's sortTitles
 * entry at the item's position. A click selects the tab, sets that position as the sort value of
 * coursesRequest and fires refreshEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class AllLessonItemViewModel3 extends ItemViewModel<AllLessonViewModel> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableInt index = new ObservableInt();
    public ObservableInt selectedIndex;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        selectedIndex.set(index.get());
        viewModel.coursesRequest.setSort(String.valueOf(index.get()));
        viewModel.refreshEvent.call();
    });

    public AllLessonItemViewModel3(@NonNull AllLessonViewModel viewModel, int i) {
        super(viewModel);
        // i must be a valid index into sortTitles.
        name.set(AllLessonViewModel.sortTitles[i]);
        index.set(i);
        // This assigns the view model's own selectedTab object, not a copy of its value, so a
        // click in any item updates every item that shares it.
        selectedIndex = viewModel.selectedTab;
    }
}
