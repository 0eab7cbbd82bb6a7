/*
 * Abstract data-binding base for a calendar day item. It holds the day and month text views,
 * declares setViewModel for a CalendarDayViewModel, and offers static inflate and bind helpers
 * over the course_calendar_item_view layout.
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
 * Base of the generated binding for layout course_calendar_item_view: its views and variables.
 */
public abstract class DayPlanItemBindingBase extends ViewDataBinding {
    public final TextView tvDay;
    public final TextView tvMonth;

    @Bindable
    protected CalendarDayViewModel viewModel;

    /**
     * Keeps the two text views already found by the generated subclass.
     */
    protected DayPlanItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
    }

    public abstract void setViewModel(CalendarDayViewModel value);

    /**
     * Returns the generated subclass for this layout; attachToRoot decides whether the view is
     * added to root.
     */
    public static DayPlanItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.course_calendar_item_view, root, attachToRoot);
    }

    public static DayPlanItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static DayPlanItemBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
