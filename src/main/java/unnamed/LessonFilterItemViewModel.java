/*
 * Backs one row of a filter list: either a title row built from a title alone, or an option row
 * built from an Items and a multiple flag. For each filter key, all option rows share one
 * ObservableArrayMap taken from the parent's filterSelections. A tap on one option therefore
 * changes what every sibling sees.
 */
package unnamed;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.Items;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * A row of the all-lessons filter sheet: type 0 is a filter's title, type 1 one of its options.
 * An option toggles its code in the selection map shared by all options of the same filter.
 */
public class LessonFilterItemViewModel extends MultiItemViewModel<AllLessonNewViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Items> item = new ObservableField<>();
    /**
     * Replaced by the shared map in the option constructor. Title rows keep this empty map of
     * their own.
     */
    public ObservableArrayMap<String, Items> choseMap = new ObservableArrayMap<>();
    public boolean multiple;

    public BindingCommand command = new BindingCommand<>(() -> {
        String code = item.get().getCode();
        // Multiple choice adds or removes only this code; single choice keeps at most one.
        if (choseMap.containsKey(code)) {
            // Example with single choice: if A is chosen, tapping B clears A and then puts B, and
            // tapping B again empties the map, leaving nothing selected.
            if (multiple) choseMap.remove(code);
            else choseMap.clear();
        } else {
            if (!multiple) choseMap.clear();
            choseMap.put(code, item.get());
        }
    });

    public LessonFilterItemViewModel(AllLessonNewViewModel viewModel, String title) {
        super(viewModel);
        this.title.set(title);
    }

    public LessonFilterItemViewModel(AllLessonNewViewModel viewModel, String key, Items item, boolean multiple) {
        super(viewModel);
        this.item.set(item);
        this.multiple = multiple;
        this.choseMap = viewModel.filterSelections.get(key);
    }
}
