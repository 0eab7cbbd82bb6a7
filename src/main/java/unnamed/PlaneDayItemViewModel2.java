/*
 * Item view model for one day cell in a list owned by PlaneViewModel. One constructor builds an
 * empty placeholder; the other fills the day-of-month text from a Dates value, and the month text
 * only when the cell is selected. Clicking posts the cell's date to the parent's dateSelectEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.ui.fragment.plane.PlaneViewModel;

import java.util.Calendar;
import java.util.Locale;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class PlaneDayItemViewModel2 extends ItemViewModel<PlaneViewModel> {

    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<String> monthText = new ObservableField<>();
    public ObservableField<String> dayText = new ObservableField<>();
    public boolean isEmpty = false;
    public Dates date;

    public PlaneDayItemViewModel2(@NonNull PlaneViewModel ViewModel) {
        super(ViewModel);
        // For a placeholder, date stays null and neither text is ever set.
        isEmpty = true;
    }

    /**
     * The lambda reads date at click time, not at construction, so a placeholder posts null.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> viewModel.dateSelectEvent.postValue(date));

    public PlaneDayItemViewModel2(@NonNull PlaneViewModel ViewModel, boolean selected, Dates date) {
        super(ViewModel);
        this.selected.set(selected);
        // Calendar.MONTH is zero-based, so a March date yields 2 + 1, giving "3月". The time zone
        // is the device default; only the locale is fixed.
        Calendar tmp = Calendar.getInstance(Locale.CHINA);
        // date.getTime() is used as epoch milliseconds.
        tmp.setTimeInMillis(date.getTime());
        if (selected) {
            monthText.set((tmp.get(Calendar.MONTH) + 1) + "月");
        }
        dayText.set(tmp.get(Calendar.DAY_OF_MONTH) + "");
        this.date = date;
    }
}
