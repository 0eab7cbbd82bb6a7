/*
 * Item view model for one medal. The medal name is kept in an observable field, so a bound image
 * updates when the name changes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One medal image in a week or month report.
 */
public class MedaInfoViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> medal = new ObservableField<>();

    public MedaInfoViewModel(@NonNull BaseViewModel viewModel, String medal) {
        super(viewModel);
        this.medal.set(medal);
    }
}
