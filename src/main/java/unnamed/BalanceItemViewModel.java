/*
 * Item view model for a body composition row, holding observable strings for name, value and unit
 * that the constructor sets once. clickCommand is never assigned here, so it stays null unless a
 * caller sets it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One row of the body composition list: indicator name, value and unit. state stays empty and
 * isNormal true, as the rows carry no range to judge the value by.
 */
public class BalanceItemViewModel extends ItemViewModel<MyDeviceViewModel> {
    public ObservableField<String> key = new ObservableField<>();
    public ObservableField<String> value = new ObservableField<>();
    public ObservableField<String> unit = new ObservableField<>();
    /**
     * Starts as an empty string rather than null.
     */
    public ObservableField<String> state = new ObservableField<>("");
    public ObservableBoolean isNormal = new ObservableBoolean(true);
    public BindingCommand clickCommand;

    public BalanceItemViewModel(@NonNull MyDeviceViewModel viewModel, String key, String value, String unit) {
        super(viewModel);
        this.key.set(key);
        this.value.set(value);
        this.unit.set(unit);
    }
}
