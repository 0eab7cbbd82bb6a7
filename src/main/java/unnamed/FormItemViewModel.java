/*
 * Holds one picture-grid tile: an optional picture path and a tap command that fires the parent
 * FormViewModel's pageEvent. The one-argument constructor leaves imgUrl holding null; the
 * two-argument one sets it to the given path.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.home.activity.form.FormViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * A tile of the sign-up form's picture grid: type 1 shows a picked picture, type 0 is the add
 * tile. A tap on either opens the picker again.
 */
public class FormItemViewModel extends MultiItemViewModel<FormViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(() -> viewModel.pageEvent.call());

    public FormItemViewModel(FormViewModel viewModel) {
        super(viewModel);
    }

    public FormItemViewModel(FormViewModel viewModel, String path) {
        super(viewModel);
        imgUrl.set(path);
    }
}
