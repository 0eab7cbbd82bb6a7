/*
 * List item model that shows one sport entry belonging to a SportDetailViewModel. It holds the
 * display name, the value, a selected flag and a position. A click copies sportValue into the
 * parent's todayDate, but only when the item is selected. titleField is the parent's todayDate
 * object itself, so every item shares it.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class SportDetailItem extends ItemViewModel<SportDetailViewModel> {
    public ObservableField<String> titleField;
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableInt index = new ObservableInt();
    public String sportName;
    public String sportValue;
    /**
     * The lambda reads viewModel, which the ItemViewModel constructor sets. Clicks on an
     * unselected item change nothing.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        if (selected.get()) {
            viewModel.todayDate.set(sportValue);
        }
    });


    public SportDetailItem(@NonNull SportDetailViewModel viewModel, String sportValue, String sportName, boolean selected, int index) {
        super(viewModel);
        this.sportName = sportName;
        this.sportValue = sportValue;
        this.selected.set(selected);
        this.index.set(index);
        // Aliases the parent's field instead of copying it, so a click on any selected item
        // updates the title of every item.
        this.titleField = viewModel.todayDate;
    }
}
