/*
 * A list-item view model for a filter entry whose delete command asks the parent
 * AllLessonNewViewModel to remove that entry's Items.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.welvilin.fitness.data.entity.Items;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class DeleteFilterItemViewModel extends ItemViewModel<AllLessonNewViewModel> {

    //이벤트
    public BindingCommand deleteCommand;

    public Items item;

    public DeleteFilterItemViewModel(@NonNull AllLessonNewViewModel viewModel,Items item) {
        super(viewModel);
        // The lambda reads this.item when the command runs, so assigning item on the next line
        // still takes effect.
        deleteCommand = new BindingCommand(()->this.viewModel.deleteFilterItem(this.item));
        this.item = item;
    }
}
