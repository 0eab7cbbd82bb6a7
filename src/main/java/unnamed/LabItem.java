/*
 * Wraps a text label in an observable field for a list item tied to a parent view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A course name shown as a label.
 */
public class LabItem extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> text = new ObservableField<>();
    /**
     * The label does nothing when tapped.
     */
    public BindingCommand clickCommand;

    /**
     * Passes the parent to ItemViewModel and sets the label once. Later changes go through
     * text.set().
     */
    public LabItem(@NonNull BaseViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
