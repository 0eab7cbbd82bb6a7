/*
 * Backs one list row: three observable strings for the row's texts and an enabled flag set at
 * construction. Its click command asks the owning view model to open TaskInfoFragment in a
 * container activity.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.mine.help.task.history.info.TaskInfoFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class TaskInfoItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>();
    public boolean enabled;
    /**
     * The lambda reads viewModel, the owning view model set by the super constructor, when the
     * click happens, so it runs only after construction has finished.
     */
    public BindingCommand onClickCommand = new BindingCommand(() -> {
        viewModel.startContainerActivity(TaskInfoFragment.class.getCanonicalName());
    });

    public TaskInfoItemViewModel(@NonNull BaseViewModel viewModel, boolean enabled) {
        super(viewModel);
        this.enabled = enabled;
    }

}
