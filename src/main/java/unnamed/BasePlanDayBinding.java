/*
 * Gives typed access to the day and month text views of the plan_calendar_item_view_new layout and
 * holds the CalendarDay bound to them; a concrete subclass implements setViewModel.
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
 * Base of the generated binding for layout plan_calendar_item_view_new: its views and variables.
 */
public abstract class BasePlanDayBinding extends ViewDataBinding {
    public final TextView dayText;
    public final TextView monthText;

    /**
     * Bindable, so notifications for this property reach the layout's expressions.
     */
    @Bindable
    protected CalendarDay viewModel;

    protected BasePlanDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dayText, TextView monthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayText = dayText;
        this.monthText = monthText;
    }

    public abstract void setViewModel(CalendarDay value);

    /**
     * Pass the parent with attachToRoot false when a container adds the view itself, as a
     * RecyclerView adapter does.
     */
    public static BasePlanDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.plan_calendar_item_view_new, root, attachToRoot);
    }

    public static BasePlanDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BasePlanDayBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
