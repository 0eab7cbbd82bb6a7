/*
 * Item view model holding observable text, visibility and selection state. The numeric constructor
 * shows the number as text, and the other constructor makes a hidden placeholder whose text stays
 * null.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class NumberItemViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<String> text = new ObservableField<>();
    public ObservableInt visibility = new ObservableInt(View.VISIBLE);
    public ObservableBoolean selected = new ObservableBoolean(false);

    public NumberItemViewModel(@NonNull BaseViewModel viewModel, double obj) {
        super(viewModel);
        // Strips one trailing ".0", so 3.0 becomes "3" while 2.5 stays "2.5".
        String s = String.valueOf(obj).replaceAll("\\.0$","");
        text.set(s);
    }

    public NumberItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
        // GONE hides the item and removes it from layout.
        visibility.set(View.GONE);
    }
}
