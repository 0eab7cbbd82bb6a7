/*
 * Formats one balance record for a list row: the record's value with a unit suffix chosen by type,
 * and the record's date.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.BalanceRecord;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class BalanceRecordViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<String> value = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("标准");
    public BindingCommand clickCommand = new BindingCommand(() -> {

    });

    public BalanceRecordViewModel(@NonNull BaseViewModel viewModel, BalanceRecord record, int type) {
        super(viewModel);
        // A value of exactly 0 shows as "-", so type 1 gives "- kg"; any other value is printed by
        // String.valueOf, e.g. 65.5 gives "65.5 kg".
        String weight = record.getValue() == 0f ? "-" : String.valueOf(record.getValue());
        // Types 1, 5, 6 and 7 append " kg", type 2 appends " %", and types 3 and 4 add nothing;
        // any other type leaves value as the empty string it started with.
        switch (type) {
            case 1:
                value.set(weight + " kg");
                break;
            case 2:
                value.set(weight + " %");
                break;
            case 3:
                value.set(weight + "" );
                break;
            case 4:
                value.set(weight + "");
                break;
            case 5:
                value.set(weight + " kg");
                break;
            case 6:
                value.set(weight + " kg");
                break;
            case 7:
                value.set(weight + " kg");
                break;

        }
        date.set(record.getDate());
    }
}
