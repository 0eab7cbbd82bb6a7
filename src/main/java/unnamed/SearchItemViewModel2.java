/*
 * Row view model for a search screen. Each row is either a selectable item bound to a per-type
 * selection map shared with the parent, or a plain keyword row. Item rows keep their selected flag
 * in step with the map, so a click on one row updates every row that shares the map.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;

import com.welvilin.fitness.data.entity.Items;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SearchItemViewModel2 extends MultiItemViewModel<SearchViewModel> {
    public ObservableField<Items> item = new ObservableField<>();
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public boolean multiSelect;
    public ObservableArrayMap<String, String> selectedCodes = new ObservableArrayMap<>();

    /**
     * Multi-select toggles this item's code. Single-select clears the map first, so at most one
     * code remains. The map stores code to code and serves as a set.
     */
    public BindingCommand onItemClick = new BindingCommand(() -> {
        if (multiSelect) {
            if (selectedCodes.containsKey(item.get().getCode())) {
                selectedCodes.remove(item.get().getCode());
            } else {
                selectedCodes.put(item.get().getCode(), item.get().getCode());
            }
        } else {
            selectedCodes.clear();
            selectedCodes.put(item.get().getCode(), item.get().getCode());
        }
        selected.set(selectedCodes.containsKey(item.get().getCode()));
    });

    public SearchItemViewModel2(@NonNull SearchViewModel viewModel, String type, Items items, boolean multiSelect) {
        super(viewModel);
        this.item.set(items);
        this.multiSelect = multiSelect;
        // Replaces the field's own map with the parent's map for this type, which filterMap must
        // hold; rows of the same type then share it.
        this.selectedCodes = viewModel.filterMap.get(type);
        // Example: in single-select, clicking row B clears A's code, and A's callback then sets
        // A's selected flag to false.
        this.selectedCodes.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                selected.set(sender.containsKey(item.get().getCode()));
            }
        });
    }

    public SearchItemViewModel2(@NonNull SearchViewModel viewModel, String keyword) {
        super(viewModel);
        this.keyword.set(keyword);
    }

}
