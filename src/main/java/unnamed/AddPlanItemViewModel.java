/*
 * Item view model for one plan row, holding the plan record and whether it is the current plan;
 * its click command opens the plan detail screen with both values.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.Records;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class AddPlanItemViewModel extends ItemViewModel<BaseViewModel> {

    public Records records;
    public boolean current;
    /**
     * Reads records and current at click time, so later changes to these public fields reach the
     * detail screen; a null records throws when clicked.
     */
    public BindingCommand command = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("plan_no",records.getNo());
        bundle.putBoolean("plan_iscur",current);
        viewModel.startContainerActivity(PlaneDetailFragment.class.getCanonicalName(), bundle);
    });
    public AddPlanItemViewModel(@NonNull BaseViewModel viewModel, Records records,boolean current) {
        super(viewModel);
        this.records = records;
        this.current = current;
    }
}
