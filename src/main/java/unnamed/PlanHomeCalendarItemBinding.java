/*
 * Data-binding base for the plan_home_calendar_item_view layout. It holds the two text views of a
 * calendar cell, tvDay and tvDayCount, and a bindable PlaneDayItemViewModel2. Each static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts
 * the result; overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class PlanHomeCalendarItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDayCount;

    /**
     * Read by getViewModel; nothing in this class assigns it, so it holds what the concrete
     * setViewModel stores, or null.
     */
    @Bindable
    public PlaneDayItemViewModel2 mViewModel;

    /**
     * Both text views are fixed at construction; the observable slot count is passed straight on
     * to ViewDataBinding.
     */
    public PlanHomeCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          ,TextView tvDay, TextView tvDayCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvDayCount = tvDayCount;
    }

    //------------------------ CLASS LOGIC Methods ----------------------------------------------//



    public abstract void setViewModel(@Nullable PlaneDayItemViewModel2 instance);

    @Nullable
    public PlaneDayItemViewModel2 getViewModel() {
        return mViewModel;
    }

    //------------------------ STATIC Methods----------------------------------------------//
    @NonNull
    public static PlanHomeCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the view is inflated detached and
        // without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanHomeCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlanHomeCalendarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_home_calendar_item_view, null, false, component);
    }

    @NonNull
    public static PlanHomeCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Give the list's parent as root with attachToRoot false, so the cell gets matching layout
        // params but is not added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanHomeCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PlanHomeCalendarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_home_calendar_item_view, root, attachToRoot, component);
    }

    /**
     * Binds to a view that is already inflated; the view must come from
     * plan_home_calendar_item_view.
     */
    public static PlanHomeCalendarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanHomeCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlanHomeCalendarItemBinding) ViewDataBinding.bind(component, view, R.layout.plan_home_calendar_item_view);
    }
}
