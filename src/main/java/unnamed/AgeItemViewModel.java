/*
 * Item view model for one picker entry, holding observable text, unit, a selected flag and an int
 * visibility for the item layout to bind. The value constructor stores the number as its decimal
 * string; the blank constructor leaves text and unit null. Every entry starts unselected, and
 * visible starts at 0.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One year, month or day in a date picker: the number and its unit. The one-argument constructor
 * builds the blank entry that pads each end of the list.
 */
public class AgeItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<String> unit = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableInt visible = new ObservableInt();

    public AgeItemViewModel(@NonNull BaseViewModel viewModel, int value, String unit) {
        super(viewModel);
        text.set(String.valueOf(value));
        this.unit.set(unit);
    }

    public AgeItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
