package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.data.entity.Meal;
import com.welvilin.fitness.ui.fragment.mine.vip.VipViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class VipMealViewModel extends ItemViewModel<VipViewModel> {

    public ObservableInt selectedId;

    public Meal meal;

    public BindingCommand command;

    public VipMealViewModel(@NonNull VipViewModel viewModel, Meal meal) {
        super(viewModel);
        this.meal = meal;
        // The lambda reads selectedId when the command runs. Assigning the field after building
        // the command therefore works.
        command = new BindingCommand(() -> {
            this.selectedId.set(this.meal.getId());
            this.viewModel.payAmount = this.meal.getPrice();
        });
        // selectedId is the parent's payId object itself, so a set made through any item is seen by
        // every holder.
        this.selectedId = viewModel.payId;
        // If a meal is already selected, its price is written to the parent's payAmount during
        // construction.
        if (selectedId.get() == meal.getId()) {
            viewModel.payAmount = meal.getPrice();
        }
    }
}
