/*
 * Item model for one day cell of a plan-date picker. It shows a day number or a today marker, plus
 * an optional month label. Toggling the cell adds or removes its date in the parent
 * PlaneDetailViewModel's selectedDates, then recomputes the parent's ready flag and confirm text
 * against planCount. The one-argument constructor builds a disabled placeholder cell whose clicks
 * are ignored.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailViewModel;

import java.util.Calendar;
import java.util.Locale;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class PlaneDayItemViewModel extends ItemViewModel<PlaneDetailViewModel> {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean showMonth = new ObservableBoolean(false);
    public ObservableField<String> monthText = new ObservableField<>();
    public ObservableField<String> dayText = new ObservableField<>();
    public Dates date;
    public boolean disabled = false;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        onItemClick();
    });

    public PlaneDayItemViewModel(@NonNull PlaneDetailViewModel viewModel, boolean showMonth, Dates date) {
        super(viewModel);
        this.showMonth.set(showMonth);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(date.getTime());
        // Calendar.MONTH is zero-based, and the int sum is taken before string concatenation. For
        // example, March gives 2 + 1 = 3 followed by the month suffix.
        if (showMonth)
            monthText.set(calendar.get(Calendar.MONTH) + 1 + "月");
        this.date=date;
        if (date.isToday())
            dayText.set("今");
        else
            dayText.set(calendar.get(Calendar.DAY_OF_MONTH) + "");

    }

    /**
     * No date is set on this placeholder cell; because disabled is true, onItemClick returns
     * before it would read date.
     */
    public PlaneDayItemViewModel(@NonNull PlaneDetailViewModel viewModel) {
        super(viewModel);
        disabled=true;
    }

    private void onItemClick() {
        if(disabled)return;
        selected.set(!selected.get());
        if (selected.get()) {
            viewModel.selectedDates.put(date.getDate(),date.getDate());
        } else {
            viewModel.selectedDates.remove(date.getDate());
        }
        // For example, with planCount 3 and 5 dates selected, the middle branch runs with 5 - 3 =
        // 2 and shows (5/3). With exactly 3 selected, ready becomes true. With 0 selected and
        // planCount 0, the counts are equal, so ready is also true.
        int planCount = viewModel.planCount.get();
        int selectedCount=viewModel.selectedDates.size();
        if (selectedCount == planCount) {
            viewModel.ready.set(true);
            viewModel.confirmText.set(String.format("确定(%d/%d)",selectedCount,planCount));
        } else if(selectedCount > planCount){
            viewModel.ready.set(false);
            viewModel.confirmText.set(String.format("请减少%d天(%d/%d)",selectedCount-planCount,selectedCount,planCount));
        }else {
            viewModel.ready.set(false);
            viewModel.confirmText.set(String.format("请增加%d天(%d/%d)",planCount-selectedCount,selectedCount,planCount));
        }
    }
}
