/*
 * Declares the abstract binding for the dialog_plan_adjust_calendar layout: thirteen views as
 * final public fields and eight bindable values, from a title and subtitle to a calendar list with
 * its item binding and a click command. The static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which return the concrete subclass that implements the
 * abstract setters. Callers inflate or bind first, then set values through those setters; the
 * getters only read the stored fields.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class DialogPlanAdjustCalendarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView calendarRecycler;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView positiveButtonView;
    @NonNull
    public final TextView negativeButtonView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    /**
     * Stored for the getters below; only the abstract setters, implemented by the subclass, decide
     * how a new value reaches the views.
     */
    @Bindable
    public String title;
    @Bindable
    public String subTitle;
    @Bindable
    public ObservableList<PlaneDayViewModel> calendarItems;
    /**
     * An ItemBinding from the binding collection adapter library pairs each PlaneDayViewModel with
     * a layout and a variable id.
     */
    @Bindable
    public ItemBinding<PlaneDayViewModel> calendarItemBinding;
    @Bindable
    public ObservableBoolean isTop;
    @Bindable
    public BindingCommand onAddPlanClickCommand;
    @Bindable
    public ObservableBoolean btnClick;
    @Bindable
    public ObservableField<String> btnTitle;


    /**
     * Views come in by position, and the parameter names are offset from the field names:
     * textView12 becomes textView5 and textView17 becomes textView10. Match arguments by order,
     * not by name.
     */
    public DialogPlanAdjustCalendarBinding(Object obj, View view, int i,
                                           ImageView imageView,
                                           RecyclerView recyclerView,
                                           ConstraintLayout clLayout,
                                           TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17) {
        // i is the count of observable fields the binding tracks, as ViewDataBinding expects.
        super(obj, view, i);
        this.iconView = imageView;
        this.calendarRecycler = recyclerView;
        this.rootLayout = clLayout;
        this.titleView = textView8;
        this.subtitleView = textView9;
        this.positiveButtonView = textView10;
        this.negativeButtonView = textView11;
        this.textView5 = textView12;
        this.textView6 = textView13;
        this.textView7 = textView14;
        this.textView8 = textView15;
        this.textView9 = textView16;
        this.textView10 = textView17;
    }


    @NonNull
    public static DialogPlanAdjustCalendarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, using the app-wide default component set through
        // DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPlanAdjustCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attach set to false, the root gets no layout params from a parent
        // and is returned detached.
        return (DialogPlanAdjustCalendarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_plan_adjust_calendar, null, false, obj);
    }

    @NonNull
    public static DialogPlanAdjustCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent: when true, the inflated root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPlanAdjustCalendarBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated dialog_plan_adjust_calendar layout.
        return (DialogPlanAdjustCalendarBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_plan_adjust_calendar);
    }

    @Deprecated
    @NonNull
    public static DialogPlanAdjustCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogPlanAdjustCalendarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_plan_adjust_calendar, viewGroup, z, obj);
    }

    public static DialogPlanAdjustCalendarBinding bind(@NonNull View view) {
        // Binds with the default component, matching the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Getters return the stored field as is, so a value whose rebind is still pending is already
     * returned here.
     */
    @Nullable
    public ObservableBoolean getBtnClick() {
        return btnClick;
    }
    public abstract void setBtnClick(@Nullable ObservableBoolean var1);

    @Nullable
    public ObservableField<String> getBtnTitle() {
        return btnTitle;
    }
    public abstract void setBtnTitle(@Nullable ObservableField<String> var1);

    @Nullable
    public ItemBinding<PlaneDayViewModel> getCalendarItemBinding() {
        return calendarItemBinding;
    }
    public abstract void setCalendarItemBinding(@Nullable ItemBinding<PlaneDayViewModel> var1);

    @Nullable
    public ObservableList<PlaneDayViewModel> getCalendarItems() {
        return calendarItems;
    }
    public abstract void setCalendarItems(@Nullable ObservableList<PlaneDayViewModel> var1);

    @Nullable
    public ObservableBoolean getIsTop() {
        return isTop;
    }
    public abstract void setIsTop(@Nullable ObservableBoolean var1);

    @Nullable
    public BindingCommand getOnAddPlanClickCommand() {
        return onAddPlanClickCommand;
    }
    public abstract void setOnAddPlanClickCommand(@Nullable BindingCommand var1);

    @Nullable
    public String getSubTitle() {
        return subTitle;
    }
    public abstract void setSubTitle(@Nullable String str);

    @Nullable
    public String getTitle() {
        return title;
    }
    public abstract void setTitle(@Nullable String str);
}
