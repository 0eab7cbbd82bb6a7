/*
 * Exposes typed handles to the views of the dialog_course_calendar layout, plus the bindable
 * variables that layout reads: title texts, the calendar day list with its item binding, two flags
 * and the button title. The static inflate and bind methods go through ViewDataBinding, which
 * returns the concrete subclass that implements the abstract setters. The getters only return the
 * public fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated siblings, so every path reaches the same two library calls.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Abstract because each setX body lives in the concrete subclass that ViewDataBinding creates for
 * R.layout.dialog_course_calendar; callers obtain instances only through inflate or bind.
 */
public abstract class CourseCalendarDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * View references are assigned once in the constructor and are final, so they stay tied to the
     * one inflated view tree for the life of the binding.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView calendarList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final TextView prevMonthView;
    @NonNull
    public final TextView monthTitleView;
    @NonNull
    public final TextView dayLabelOne;
    @NonNull
    public final TextView dayLabelTwo;
    @NonNull
    public final TextView dayLabelThree;
    @NonNull
    public final TextView dayLabelFour;
    @NonNull
    public final TextView dayLabelFive;
    @NonNull
    public final TextView confirmButton;
    @Bindable

    public String title;
    @Bindable

    public String subTitle;
    /**
     * The list and calendarItemBinding work as a pair: the list supplies the CalendarDayViewModel
     * items shown in calendarList, and the ItemBinding tells the bindingcollectionadapter2 library
     * which item layout and variable each item binds to.
     */
    @Bindable

    public androidx.databinding.ObservableList<CalendarDayViewModel> calendarItems;
    @Bindable

    public ItemBinding<CalendarDayViewModel> calendarItemBinding;
    /**
     * ObservableBoolean and ObservableField wrap their value, so the layout can react to set() on
     * the wrapper without the setter being called again.
     */
    @Bindable

    public ObservableBoolean isTop;
    @Bindable

    public ObservableBoolean btnClick;
    @Bindable

    public ObservableField<String> btnTitle;

    /**
     * Receives views already located in the inflated tree and keeps them; localFieldCount goes to
     * the superclass, which uses it to size its tracking of observable fields.
     */
    public CourseCalendarDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView closeIcon, RecyclerView calendarList, ConstraintLayout rootLayout, TextView subTitleView, TextView prevMonthView, TextView monthTitleView, TextView dayLabelOne, TextView dayLabelTwo, TextView dayLabelThree, TextView dayLabelFour, TextView dayLabelFive, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.closeIcon = closeIcon;
        this.calendarList = calendarList;
        this.rootLayout = rootLayout;
        this.subTitleView = subTitleView;
        this.prevMonthView = prevMonthView;
        this.monthTitleView = monthTitleView;
        this.dayLabelOne = dayLabelOne;
        this.dayLabelTwo = dayLabelTwo;
        this.dayLabelThree = dayLabelThree;
        this.dayLabelFour = dayLabelFour;
        this.dayLabelFive = dayLabelFive;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static CourseCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, using the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseCalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree; the cast holds only
        // because ViewDataBinding maps this layout id to this class.
        return (CourseCalendarDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_calendar, null, false, bindingComponent);
    }

    @NonNull
    public static CourseCalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller pass a parent for layout parameters while still using the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseCalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root before the binding is
        // returned.
        return (CourseCalendarDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_calendar, root, attachToRoot, bindingComponent);
    }

    public static CourseCalendarDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseCalendarDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an already-inflated dialog_course_calendar
        // layout, or the cast to this type does not apply.
        return (CourseCalendarDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_course_calendar);
    }

    @Nullable
    public ObservableBoolean getBtnClick() {
        return btnClick;
    }

    /**
     * Abstract setters are the only declared write path for each variable.
     */
    public abstract void setBtnClick(@Nullable ObservableBoolean btnClick);

    @Nullable
    public ObservableField<String> getBtnTitle() {
        return btnTitle;
    }

    public abstract void setBtnTitle(@Nullable ObservableField<String> btnTitle);

    @Nullable
    public ItemBinding<CalendarDayViewModel> getCalendarItemBinding() {
        return calendarItemBinding;
    }

    public abstract void setCalendarItemBinding(@Nullable ItemBinding<CalendarDayViewModel> calendarItemBinding);

    @Nullable
    public androidx.databinding.ObservableList<CalendarDayViewModel> getCalendarItems() {
        return calendarItems;
    }

    public abstract void setCalendarItems(@Nullable androidx.databinding.ObservableList<CalendarDayViewModel> calendarItems);

    @Nullable
    public ObservableBoolean getIsTop() {
        return isTop;
    }

    public abstract void setIsTop(@Nullable ObservableBoolean isTop);

    @Nullable
    public String getSubTitle() {
        return subTitle;
    }

    public abstract void setSubTitle(@Nullable String subTitle);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String title);
}
