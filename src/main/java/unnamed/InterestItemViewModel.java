/*
 * Models one selectable chip whose text is fixed at construction. The command flips selected, so
 * starting unselected, successive clicks give true, false, true.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Item of interest_item_view: a text chip that is selected or not; a click toggles it.
 */
public class InterestItemViewModel {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<String> value = new ObservableField<>();
    public BindingCommand command = new BindingCommand(() -> selected.set(!selected.get()));

    public InterestItemViewModel(String value) {
        this.value.set(value);
    }
}
