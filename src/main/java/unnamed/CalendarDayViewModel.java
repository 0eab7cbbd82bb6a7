/*
 * Backs one day cell of a calendar with bound label texts and a selected flag. Clicking an enabled
 * cell adds or removes the day's date string in the parent AllLessonViewModel's selectedDates
 * list, which every cell made with the three-argument constructor shares, and then flips selected.
 * The one-argument constructor makes a disabled cell with no date and no list.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.PlanCalendar;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

import java.util.Calendar;
import java.util.Locale;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CalendarDayViewModel extends ItemViewModel<AllLessonViewModel> {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean showMonthLabel = new ObservableBoolean(false);
    public ObservableField<String> monthText = new ObservableField<>();
    public ObservableField<String> dayText = new ObservableField<>();
    public BindingCommand clickCommand;
    public PlanCalendar calendar;
    public boolean disabled = false;
    public ObservableArrayList<String> selectedDates;

    public CalendarDayViewModel(@NonNull AllLessonViewModel viewModel, boolean showMonthLabel, PlanCalendar calendar) {
        super(viewModel);
        clickCommand = new BindingCommand<>(() -> {
            // Disabled cells ignore clicks, including the one-argument kind whose calendar and
            // list stay null.
            if (disabled) return;
            // selected decides between remove and add, so it has to mirror whether the date is
            // already in the list.
            if (selected.get()) {
                selectedDates.remove(this.calendar.getDate());
            } else {
                selectedDates.add(this.calendar.getDate());
            }
            selected.set(!selected.get());
        });
        this.showMonthLabel.set(showMonthLabel);
        Calendar todayCalendar = Calendar.getInstance(Locale.CHINA);
        todayCalendar.setTimeInMillis(calendar.getTime());
        if (showMonthLabel) {
            // MONTH is zero-based, so a March date gives 2 and the label 3月.
            monthText.set((todayCalendar.get(Calendar.MONTH) + 1) + "月");
        }
        this.calendar = calendar;
        // Today shows 今 instead of the day number.
        if (calendar.isToday()) {
            dayText.set("今");
        } else {
            dayText.set(todayCalendar.get(Calendar.DAY_OF_MONTH) + "");
        }
        this.selectedDates = viewModel.selectedDates;
    }

    public CalendarDayViewModel(@NonNull AllLessonViewModel viewModel) {
        super(viewModel);
        clickCommand = new BindingCommand<>(() -> {
            if (disabled) return;
            if (selected.get()) {
                selectedDates.remove(this.calendar.getDate());
            } else {
                selectedDates.add(this.calendar.getDate());
            }
            selected.set(!selected.get());
        });
        this.disabled = true;
    }
}
