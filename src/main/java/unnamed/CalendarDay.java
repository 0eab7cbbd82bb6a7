/*
 * Item view model for one cell of a date-picking calendar: each cell shows a day number (or a
 * "today" mark) and, when asked, the month. Clicking a cell toggles its date in the parent view
 * model's selectedDates map. After every toggle the cell recounts the selection against the
 * parent's planCount and rewrites the parent's ready flag and confirm text, so all cells share
 * that state through the parent. The one-argument constructor builds a placeholder cell whose
 * clicks do nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailNewViewModel;

import java.util.Calendar;
import java.util.Locale;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CalendarDay extends ItemViewModel<PlaneDetailNewViewModel> {

    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean showMonth = new ObservableBoolean(false);
    public ObservableField<String> monthText = new ObservableField<>();
    public ObservableField<String> dayText = new ObservableField<>();


    public BindingCommand clickCommand;
    /**
     * Set only by the three-argument constructor; the placeholder constructor leaves it null.
     */
    public Dates date;

    /**
     * When true the click command returns before touching any state; the placeholder constructor
     * sets it, while the dated constructor leaves it false.
     */
    public boolean disabled = false;

    public CalendarDay(@NonNull PlaneDetailNewViewModel viewModel) {
        super(viewModel);
        clickCommand = new BindingCommand(() -> {

            if (disabled) {
                return;
            }
            selected.set(!selected.get());

            if (selected.get()) {
                // The map is keyed by the date value, so two cells with the same date share one
                // entry and count once toward the total.
                viewModel.selectedDates.put(date.getDate(), date.getDate());
            } else {
                viewModel.selectedDates.remove(date.getDate());
            }

            int count = viewModel.planCount.get();
            int selectedSize = viewModel.selectedDates.size();
            // Compares the selection count with planCount. With planCount 3: 3 selected sets ready
            // and shows "确定(3/3)"; 4 selected clears ready and asks to remove 1 day with (4/3); 1
            // selected clears ready and asks to add 2 days with (1/3).
            if (selectedSize == count) {
                viewModel.ready.set(true);

                viewModel.confirmText.set(String.format("确定(%d/%d)", selectedSize, count));
            } else if (selectedSize > count) {
                viewModel.ready.set(false);
                viewModel.confirmText.set(String.format("请减少%d天(%d/%d)", selectedSize - count,
                        selectedSize, count));
            } else {
                viewModel.ready.set(false);
                viewModel.confirmText.set(String.format("请增加%d天(%d/%d)", count - selectedSize,
                        selectedSize, count));
            }
        });
        // Set after the command is built, so this cell ignores every click; the command would
        // otherwise read a date this constructor never sets.
        disabled = true;
    }

    public CalendarDay(@NonNull PlaneDetailNewViewModel viewModel, boolean needMonth, Dates date) {
        super(viewModel);
        // Same toggle-and-recount logic as the placeholder constructor, but this instance stays
        // enabled, and the lambda captures the date parameter directly.
        clickCommand = new BindingCommand(() -> {
            if (disabled) {
                return;
            }
            selected.set(!selected.get());

            if (selected.get()) {
                viewModel.selectedDates.put(date.getDate(), date.getDate());
            } else {
                viewModel.selectedDates.remove(date.getDate());
            }

            int count = viewModel.planCount.get();
            int selectedSize = viewModel.selectedDates.size();
            if (selectedSize == count) {
                viewModel.ready.set(true);

                viewModel.confirmText.set(String.format("确定(%d/%d)", selectedSize, count));
            } else if (selectedSize > count) {
                viewModel.ready.set(false);
                viewModel.confirmText.set(String.format("请减少%d天(%d/%d)", selectedSize - count,
                        selectedSize, count));
            } else {
                viewModel.ready.set(false);
                viewModel.confirmText.set(String.format("请增加%d天(%d/%d)", count - selectedSize,
                        selectedSize, count));
            }
        });
        showMonth.set(needMonth);
        // Calendar.MONTH is zero-based, hence the +1 below; a March date gives 2 and displays
        // "3月".
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(date.getTime());
        if (needMonth) {
            monthText.set((c.get(Calendar.MONTH) + 1) + "月");
        }
        this.date = date;

        // Today's cell shows the single character "今" instead of its day-of-month number.
        if (date.isToday()) {
            dayText.set("今");
        } else {
            dayText.set(c.get(Calendar.DATE) + "");
        }
    }
}
