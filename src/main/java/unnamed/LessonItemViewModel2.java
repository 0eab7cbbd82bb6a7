/*
 * Item view model for a lesson filter list that either wraps an Items entry or carries only a
 * keyword. Item-based instances share a selection map taken from the parent's filterSelections, so
 * toggling one item changes the selection that other items of the same filter read.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.Items;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LessonItemViewModel2 extends MultiItemViewModel<AllLessonViewModel> {
  public ObservableField<Items> item = new ObservableField<>();

  public ObservableField<String> keyword = new ObservableField<>();

  public ObservableBoolean selected = new ObservableBoolean(false);

  public boolean multiSelect;

  public ObservableArrayMap<String, String> selectedMap = new ObservableArrayMap<>();

  // toggles this item's code in the shared selection; single-select mode keeps at most one entry
  public BindingCommand toggleCommand = new BindingCommand<>(() -> {
    // Single-select example: with the map holding {A}, toggling B clears the map and puts B,
    // giving {B}; toggling B again clears it to {}. Multi-select only adds or removes B's code.
    // Each code is stored as both key and value, and toggling relies on item being set.
    if (multiSelect) {
      if (selectedMap.containsKey(item.get().getCode())) {
        selectedMap.remove(item.get().getCode());
      } else {
        selectedMap.put(item.get().getCode(), item.get().getCode());
      }
    } else {
      if (selectedMap.containsKey(item.get().getCode())) {
        selectedMap.clear();
      } else {
        selectedMap.clear();
        selectedMap.put(item.get().getCode(), item.get().getCode());
      }
    }
    selected.set(selectedMap.containsKey(item.get().getCode()));
  });

  public LessonItemViewModel2(@NonNull AllLessonViewModel viewModel, String mapKey, Items bean,
      boolean multiSelect) {
    super(viewModel);
    this.item.set(bean);
    this.multiSelect = multiSelect;
    // Replaces the map created by the field initializer, so this item reads and writes the map
    // shared under mapKey.
    this.selectedMap = viewModel.filterSelections.get(mapKey);
  }

  public LessonItemViewModel2(@NonNull AllLessonViewModel viewModel, String keyword) {
    super(viewModel);
    this.keyword.set(keyword);
  }
}
