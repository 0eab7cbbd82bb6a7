/*
 * Item view model for a search filter list, built either as a selectable option (four-argument
 * constructor) or as a group header holding only a name. An option shares its group's selection
 * map, taken from the parent's filterMap under groupKey, with the other options of that group.
 * Clicking adds or removes its code there, and checked follows whether the code is in the map. A
 * change callback rechecks each option after any map change, so picking one option in
 * single-select mode unchecks its siblings.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableMap;

import com.welvilin.fitness.data.entity.Items;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SearchItemViewModel extends MultiItemViewModel<SearchViewModel> {
    public ObservableField<Items> selectedItem = new ObservableField<>();
    public ObservableField<String> groupName = new ObservableField<>();
    public String groupKey;
    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableInt selectedCount = new ObservableInt();
    public ObservableBoolean checked = new ObservableBoolean(false);
    public BindingCommand clickCommand;
    /**
     * The option constructor replaces this with the group's map from filterMap, which may be null;
     * headers keep this empty map.
     */
    public androidx.databinding.ObservableArrayMap<String, String> selectedCodes = new androidx.databinding.ObservableArrayMap<>();
    public boolean multiSelect;

    public SearchItemViewModel(@NonNull SearchViewModel viewModel, String groupKey, Items item, boolean multiSelect) {
        super(viewModel);
        clickCommand = new BindingCommand<>(() -> {
            // Multi-select toggles only this code: with A and B selected, clicking B leaves only
            // A.
            if (this.multiSelect) {
                if (selectedCodes.containsKey(selectedItem.get().getCode())) {
                    selectedCodes.remove(selectedItem.get().getCode());
                } else {
                    selectedCodes.put(selectedItem.get().getCode(), selectedItem.get().getCode());
                }

            } else {
                // Single-select keeps at most one code. Clicking the selected option clears the
                // group, and clicking another option replaces the selection.
                if (selectedCodes.containsKey(selectedItem.get().getCode())) {
                    selectedCodes.clear();
                } else {
                    selectedCodes.clear();
                    selectedCodes.put(selectedItem.get().getCode(), selectedItem.get().getCode());
                }

            }
            checked.set(selectedCodes.containsKey(selectedItem.get().getCode()));
        });
        this.selectedItem.set(item);
        this.groupKey = groupKey;
        this.multiSelect = multiSelect;
        // When filterMap has no map for groupKey, selectedCodes is null, checked stays false and
        // no callback is added.
        this.selectedCodes = viewModel.filterMap.get(groupKey);
        if (this.selectedCodes != null) {
            checked.set(this.selectedCodes.containsKey(item.getCode()));
            // The changed key is ignored; each option just tests its own code against the whole
            // map.
            this.selectedCodes.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
                @Override
                public void onMapChanged(ObservableMap<String, String> sender, String key) {
                    checked.set(sender.containsKey(selectedItem.get().getCode()));
                }
            });
        }
    }

    /**
     * A header only sets groupName, so multiSelect stays false and selectedItem stays empty.
     */
    public SearchItemViewModel(@NonNull SearchViewModel viewModel, String groupName) {
        super(viewModel);
        clickCommand = new BindingCommand<>(() -> {
            if (multiSelect) {
                if (selectedCodes.containsKey(selectedItem.get().getCode())) {
                    selectedCodes.remove(selectedItem.get().getCode());
                } else {
                    selectedCodes.put(selectedItem.get().getCode(), selectedItem.get().getCode());
                }

            } else {
                if (selectedCodes.containsKey(selectedItem.get().getCode())) {
                    selectedCodes.clear();
                } else {
                    selectedCodes.clear();
                    selectedCodes.put(selectedItem.get().getCode(), selectedItem.get().getCode());
                }

            }
            checked.set(selectedCodes.containsKey(selectedItem.get().getCode()));
        });
        this.groupName.set(groupName);
    }
}
