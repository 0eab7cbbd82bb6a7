/*
 * List item model for a sport detail screen, holding an index, label and check state, plus
 * observable progress and maximum values for binding. Its title is the parent's periodLabel object
 * itself, not a copy, so every item built from the same parent shows the same title. Clicking an
 * item writes its label into that shared field, which changes the title of all such items at once.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class SportDetailItemViewModel extends ItemViewModel<SportDetailViewModel> {
    public int index;
    public String label;
    public ObservableField<String> title;
    public ObservableInt progress = new ObservableInt();
    public ObservableInt maxValue = new ObservableInt();
    public boolean checked;
    public BindingCommand clickCommand;

    public SportDetailItemViewModel(@NonNull SportDetailViewModel viewModel, boolean checked, int index, int progress, int maxValue, String label) {
        super(viewModel);
        this.checked = checked;
        this.index = index;
        this.progress.set(progress);
        this.maxValue.set(maxValue);
        this.label = label;
        this.title = viewModel.periodLabel;
        clickCommand = new BindingCommand(() -> {
            this.viewModel.periodLabel.set(this.label);
        });
    }
}
