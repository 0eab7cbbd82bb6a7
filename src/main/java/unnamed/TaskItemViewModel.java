/*
 * Item model for a selectable task row. Each click flips selected and keeps the parent
 * TaskViewModel's extraPaths in step: it removes itemTag when the row was selected and adds it
 * when the row was not.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.welvilin.fitness.ui.fragment.mine.help.task.TaskViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class TaskItemViewModel extends ItemViewModel<TaskViewModel> {

  public ObservableBoolean selected = new ObservableBoolean();
  public String itemId;
  public String itemTag;
  public BindingCommand clickCommand;

  public TaskItemViewModel(@NonNull TaskViewModel model, String itemId, String itemTag) {
    super(model);
    // extraPaths belongs to the parent, so all items built with that parent edit one collection;
    // itemTag is read when a click happens, after the constructor has set it.
    clickCommand = new BindingCommand(() -> {
      if (this.selected.get()) {
        this.viewModel.extraPaths.remove(this.itemTag);
      } else {
        this.viewModel.extraPaths.add(this.itemTag);
      }
      this.selected.set(!selected.get());
    });
    this.itemId = itemId;
    this.itemTag = itemTag;
  }

}
