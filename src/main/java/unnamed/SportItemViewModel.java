/*
 * Holds one picker entry's state as observables, so a row binding redraws when text, selected or
 * visible changes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One value in the sport days or sport time picker. The one-argument constructor builds the blank
 * entry that pads each end of the list.
 */
public class SportItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * Starts at 0, which is View.VISIBLE, so entries show until told otherwise.
     */
    public ObservableInt visible = new ObservableInt();

    public SportItemViewModel(@NonNull BaseViewModel viewModel, int value) {
        super(viewModel);
        // Stored as decimal text, e.g. 45 becomes "45"; the blank entry's text stays null.
        text.set(String.valueOf(value));
    }

    public SportItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
