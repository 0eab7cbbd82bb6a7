/*
 * Builds a calendar day cell from a PlanCalendar, labeling it with its day of month and, for a
 * month's first shown day, its month. It keeps the cell's chosen flag in step with the parent's
 * selectedDates. Placeholder cells built by the one-argument constructor carry no PlanCalendar and
 * do nothing on click.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.PlanCalendar;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;

import java.util.Calendar;
import java.util.Locale;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One day cell of the add-to-plan calendar on the lesson detail screen. A click toggles the day's
 * date in the parent's selectedDates; a placeholder cell ignores clicks.
 */
public class CalendarDayItemViewModel extends ItemViewModel<LessonDetailViewModel> {
    public ObservableField<String> day = new ObservableField<>();
    public ObservableField<String> month = new ObservableField<>();
    public ObservableBoolean chose = new ObservableBoolean(false);
    public ObservableBoolean isFirstDayByMonth = new ObservableBoolean(false);
    public PlanCalendar planCalendar;
    public boolean placeholder;

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        // Placeholder cells have a null planCalendar, so this early return also keeps the lines
        // below from dereferencing it.
        if (placeholder) return;
        if (chose.get()) {
            viewModel.selectedDates.remove(planCalendar.getDate());
        } else {
            viewModel.selectedDates.add(planCalendar.getDate());
        }
        // The flag flips after the set is updated, so chose always matches whether this date was
        // last added or removed.
        chose.set(!chose.get());
    });

    public CalendarDayItemViewModel(LessonDetailViewModel viewModel, boolean showMonth, PlanCalendar planCalendar) {
        super(viewModel);
        this.planCalendar = planCalendar;
        isFirstDayByMonth.set(showMonth);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(planCalendar.getTime());
        // Calendar.MONTH is zero-based, so January shows "1月".
        if (showMonth) month.set((calendar.get(Calendar.MONTH) + 1) + "月");
        // Today's cell shows a fixed label instead of its number; any other cell shows its day,
        // for example "5" for the fifth.
        day.set(planCalendar.isToday() ? "今" : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    }

    public CalendarDayItemViewModel(LessonDetailViewModel viewModel) {
        super(viewModel);
        placeholder = true;
    }
}
