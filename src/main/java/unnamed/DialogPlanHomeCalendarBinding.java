/*
 * Declares the views and bindable variables of the dialog_plan_home_calendar layout, plus the
 * static methods that create the binding; a generated subclass implements the three setters and
 * writes values to the views. inflate and bind go through DataBindingUtil, which finds the
 * concrete subclass registered for this layout, so callers get instances only through these
 * methods. The list and ItemBinding variables are both typed for PlaneDayItemViewModel2 items, and
 * mIsTop is an ObservableBoolean the subclass can watch for changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Base of the generated binding for layout dialog_plan_home_calendar: its views and variables.
 */
public abstract class DialogPlanHomeCalendarBinding extends ViewDataBinding {
    /**
     * Each view is final and filled once by the constructor from the inflated layout; the names
     * come from the layout's ids.
     */
    public final TextView btnToady;
    public final ImageView ivIndicator;
    public final RecyclerView rvCalendar;
    public final ConstraintLayout layWeek;
    public final TextView textView12;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;

    /**
     * Protected so the subclass's setter can store it; the field holds whatever was last set, null
     * before any set.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsTop;

    @Bindable
    protected ObservableList<PlaneDayItemViewModel2> mCalendarItems;

    @Bindable
    protected me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneDayItemViewModel2> mCalendarItemBinding;

    /**
     * Called only by the concrete subclass with views already found in the layout;
     * _localFieldCount tells ViewDataBinding how many observable slots that subclass watches.
     */
    protected DialogPlanHomeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnToady, ImageView ivIndicator, RecyclerView rvCalendar, ConstraintLayout layWeek, TextView textView12, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToady = btnToady;
        this.ivIndicator = ivIndicator;
        this.rvCalendar = rvCalendar;
        this.layWeek = layWeek;
        this.textView12 = textView12;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
    }

    public abstract void setIsTop(androidx.databinding.ObservableBoolean value);

    public abstract void setCalendarItems(ObservableList<PlaneDayItemViewModel2> value);

    public abstract void setCalendarItemBinding(me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneDayItemViewModel2> value);

    /**
     * The inflater returns the layout's binding, typed as this base class.
     */
    public static DialogPlanHomeCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_plan_home_calendar, root, attachToRoot);
    }

    /**
     * A null root with attachToRoot false gives a detached view, with no parent to resolve its
     * layout params against.
     */
    public static DialogPlanHomeCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DialogPlanHomeCalendarBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
