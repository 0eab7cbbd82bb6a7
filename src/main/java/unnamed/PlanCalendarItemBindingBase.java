/*
 * Exposes the day and month text views of commed_course_calendar_item_view and holds the bindable
 * viewModel. The subclass implements setViewModel to store the value and schedule a rebind. The
 * static methods return the generated subclass that DataBindingUtil picks from the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout commed_course_calendar_item_view: its views and variables.
 */
public abstract class PlanCalendarItemBindingBase extends ViewDataBinding {
    public final TextView dayTextView;
    public final TextView monthTextView;

    @Bindable
    protected CalendarDayItemViewModel2 viewModel;

    protected PlanCalendarItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView dayTextView, TextView monthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayTextView = dayTextView;
        this.monthTextView = monthTextView;
    }

    public abstract void setViewModel(CalendarDayItemViewModel2 value);

    public static PlanCalendarItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.commed_course_calendar_item_view, root, attachToRoot);
    }

    public static PlanCalendarItemBindingBase inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return inflate(inflater, null, false);
    }

    public static PlanCalendarItemBindingBase bind(View view) {
        // Binds a view that was already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
