/*
 * Item view model that holds a label, a checked flag and an int value as observables, so views
 * bound to them update whenever a field is set after construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ObservableItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<String> text = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean();
    public ObservableInt value = new ObservableInt();

    /**
     * Seeds all three observables from the arguments; a null text is stored as null.
     */
    public ObservableItemViewModel(@NonNull BaseViewModel viewModel, String text,boolean checked,int  value) {
        super(viewModel);
        this.text.set(text);
        this.checked.set(checked);
        this.value.set(value);

    }

}
