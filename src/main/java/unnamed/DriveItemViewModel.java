/*
 * Item view model with two forms: a visible row that shows a number as text, and a hidden
 * placeholder whose text stays unset.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class DriveItemViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableInt visibility = new ObservableInt(View.VISIBLE);

    public ObservableBoolean selected = new ObservableBoolean(false);

    public DriveItemViewModel(@NonNull BaseViewModel vm, double value) {
        super(vm);

        // String.valueOf always yields a decimal part, so a trailing ".0" is cut: 5.0 shows as
        // "5", while 5.5 stays "5.5".
        String str = String.valueOf(value);
        this.text.set(str.endsWith(".0") ? str.substring(0, str.length() - 2) : str);
    }

    public DriveItemViewModel(@NonNull BaseViewModel viewModel2) {
        super(viewModel2);

        // GONE removes the placeholder from layout; text is never set, so it stays null.
        this.visibility.set(View.GONE);
    }
}
