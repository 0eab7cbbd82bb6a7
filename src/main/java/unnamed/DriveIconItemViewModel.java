/*
 * Holds one drawable resource id in an ObservableInt, so a bound image view updates whenever the
 * id is set again.
 */
package unnamed;

import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One device icon (a drawable id) in a course card's list of devices the course uses.
 */
public class DriveIconItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableInt icon = new ObservableInt();

    public DriveIconItemViewModel(BaseViewModel viewModel, int icon) {
        super(viewModel);
        this.icon.set(icon);
    }
}
