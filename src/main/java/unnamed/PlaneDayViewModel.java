/*
 * Item model for one selectable day cell in a plan calendar, owned by a PlaneInfoViewModel parent.
 * A preview-backed cell fills its day label and, when requested, a month label; a placeholder cell
 * is built disabled. Each click flips the cell and adds or removes its date in the parent's shared
 * adjustDates. It then recomputes the parent's confirm state from how many dates are chosen.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.PlanePreview;
import com.welvilin.fitness.ui.fragment.plane.PlaneInfoViewModel;

import java.util.Calendar;
import java.util.Locale;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class PlaneDayViewModel extends ItemViewModel<PlaneInfoViewModel> {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean showMonth = new ObservableBoolean(false);
    public ObservableField<String> monthText = new ObservableField<>();
    public ObservableField<String> dayText = new ObservableField<>();
    public boolean disabled = false;
    public PlanePreview preview;
    public PlaneDayViewModel(@NonNull PlaneInfoViewModel viewModel, boolean showMonth, PlanePreview planePreview) {
        super(viewModel);
        this.showMonth.set(showMonth);
        // The locale does not choose the time zone, so the day shown follows the device's default
        // zone.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(planePreview.getTime());
        if (showMonth) {
            // Calendar months count from zero, hence the plus one; a January timestamp yields 1.
            monthText.set(calendar.get(Calendar.MONTH) + 1 + "月");
        }
        preview = planePreview;
        if (planePreview.isToday()) {
            dayText.set("今");
        } else {
            dayText.set(calendar.get(Calendar.DATE)+"");
        }
    }

    public PlaneDayViewModel(@NonNull PlaneInfoViewModel viewModel) {
        super(viewModel);
        // No preview is stored here, so the click handler's disabled check is what keeps it from
        // reading a null preview.
        disabled = true;
    }

    // Toggles this day's selection and updates the confirm button of the parent model.
    public BindingCommand clickCommand = new BindingCommand(()-> {
        if (disabled) return;
        selected.set(!selected.get());

        if (selected.get()) {
            viewModel.adjustDates.add(preview.getDate());
        } else {
            viewModel.adjustDates.remove(preview.getDate());
        }
        int my = viewModel.adjustDates.size();
        int sum = viewModel.adjustPlanNos.size();
        // In adjust-day mode the number of chosen dates must equal the number of plans being
        // moved; with 3 dates and 5 plans, confirm stays off and the label asks for 2 more, shown
        // as 3/5.
        if (viewModel.adjustDayMode) {
            if (my == sum) {
                viewModel.confirmEnabled.set(true);
                viewModel.confirmText.set(String.format("确定(%d/%d)", my, sum));
            } else if (my > sum) {
                viewModel.confirmEnabled.set(false);
                viewModel.confirmText.set(String.format("请减少%d天(%d/%d)", my - sum, my, sum));
            } else {
                viewModel.confirmEnabled.set(false);
                viewModel.confirmText.set(String.format("请增加%d天(%d/%d)", sum - my, my, sum));
            }
        }else {
            // Otherwise any non-empty choice is accepted.
            if (my == 0) {
                viewModel.confirmEnabled.set(false);
                viewModel.confirmText.set(String.format("至少选择一天"));
            } else {
                viewModel.confirmEnabled.set(true);
                viewModel.confirmText.set(String.format("确定(%d)", my ));
            }
        }
    });



}
