/*
 * Backs one cell of a calendar grid. A real day shows its day number, or 今 when PlanCalendar
 * reports today, and shows a month label only when it lies in the current month. A click adds the
 * cell's date to a list shared with the parent ListViewModel, or removes it. The one-argument
 * constructor makes a placeholder cell that holds no day and ignores clicks.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.PlanCalendar;
import com.welvilin.fitness.ui.fragment.mine.body.commed.ListViewModel;

import java.util.Calendar;
import java.util.Locale;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CalendarDayItemViewModel2 extends ItemViewModel<ListViewModel> {
    public PlanCalendar planCalendar;
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean inCurrentMonth = new ObservableBoolean(false);
    public ObservableField<String> monthText = new ObservableField<>();
    public ObservableField<String> dayText = new ObservableField<>();
    public ObservableArrayList<String> selectedDates;
    public boolean placeholder = false;
    /**
     * The lambda defers to toggleSelection, so the placeholder check runs on every click.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> toggleSelection());

    public CalendarDayItemViewModel2(@NonNull ListViewModel listViewModel, boolean z, PlanCalendar planCalendar) {
        super(listViewModel);
        this.inCurrentMonth.set(z);
        // Calendar.get(2) is MONTH, counted from zero, and get(5) is DAY_OF_MONTH; a time in March
        // gives 2, so the label reads 3月.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(planCalendar.getTime());
        if (z) {
            this.monthText.set((calendar.get(2) + 1) + "月");
        }
        this.planCalendar = planCalendar;
        if (planCalendar.isToday()) {
            this.dayText.set("今");
        } else {
            this.dayText.set("" + calendar.get(5));
        }
        // This holds the parent's own list object, so toggles made here are seen by the parent.
        this.selectedDates = listViewModel.selectedDates;
    }

    public CalendarDayItemViewModel2(@NonNull ListViewModel listViewModel) {
        super(listViewModel);
        // planCalendar and selectedDates stay null here; toggleSelection returns before it touches
        // them.
        this.placeholder = true;
    }

    // Adds or removes this day from the selected dates; placeholders ignore clicks.
    private void toggleSelection() {
        if (this.placeholder) {
            return;
        }
        if (this.selected.get()) {
            this.selectedDates.remove(this.planCalendar.getDate());
        } else {
            this.selectedDates.add(this.planCalendar.getDate());
        }
        ObservableBoolean observableBoolean = this.selected;
        observableBoolean.set(!observableBoolean.get());
    }
}
