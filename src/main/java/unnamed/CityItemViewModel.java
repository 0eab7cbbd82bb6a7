/*
 * Holds a region entry's code and name plus a reference to the picker's shared selection. The
 * one-argument constructor leaves both values empty and selected null, which gives the blank
 * padding row.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One entry of a region picker. An entry built without values is a blank row that pads the
 * picker; its name is empty.
 */
public class CityItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    /**
     * The picker's current selection, shared by every entry of the list; the entry shows as
     * selected while it holds this entry's name.
     */
    public ObservableField<String> selected;

    public CityItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    public CityItemViewModel(@NonNull BaseViewModel viewModel, String code, String name, ObservableField<String> selected) {
        super(viewModel);
        this.code.set(code);
        this.name.set(name);
        // Every entry keeps the same field object, so a single set() on it updates the selection
        // shown by all rows.
        this.selected = selected;
    }
}
