/*
 * Abstract data-binding class for the dialog_plan_calendar layout. It holds final references to
 * the layout's views and the bindable variables a concrete subclass feeds to them. Callers get an
 * instance through the static bind or inflate methods, which pass the layout id and either the
 * default or a given binding component to ViewDataBinding. They then assign variables through the
 * abstract setters. Each getter returns its field, which starts null.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

public abstract class DialogPlanCalendarBinding extends ViewDataBinding {

    /**
     * The bindable variables hold whatever the concrete subclass stores; the getters below read
     * them directly.
     */
    @androidx.databinding.Bindable
    public String title;

    @androidx.databinding.Bindable
    public String subTitle;

    /**
     * calendarItems and calendarItemBinding are both typed on PlaneDayItemViewModel; the
     * ItemBinding tells the bindingcollectionadapter2 library how each list element is bound.
     */
    @androidx.databinding.Bindable
    public androidx.databinding.ObservableList<PlaneDayItemViewModel> calendarItems;

    @androidx.databinding.Bindable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneDayItemViewModel> calendarItemBinding;

    /**
     * Observable wrappers let a value change without reassigning the variable; replacing the
     * wrapper itself still goes through setIsTop.
     */
    @androidx.databinding.Bindable
    public ObservableBoolean isTop;

    /**
     * Command handed over through setOnAddPlanClickCommand; it may be null.
     */
    @androidx.databinding.Bindable
    public BindingCommand onAddPlanClickCommand;

    @androidx.databinding.Bindable
    public ObservableBoolean btnClick;

    @androidx.databinding.Bindable
    public ObservableField<String> btnTitle;

    /**
     * View references are set once in the constructor and are fixed for the binding's lifetime.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final TextView ninthText;

    @NonNull
    public final TextView tenthText;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
     * The view arguments are assigned in order, so textView through textView10 become firstText
     * through tenthText.
     */
    public DialogPlanCalendarBinding(Object obj, View view, int localFieldCount, ImageView imageView,
                                     RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView,
                                     TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                                     TextView textView6, TextView textView7, TextView textView8, TextView textView9,
                                     TextView textView10) {
        super(obj, view, localFieldCount);
        this.icon = imageView;
        this.recyclerView = recyclerView;
        this.rootLayout = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.sixthText = textView6;
        this.seventhText = textView7;
        this.eighthText = textView8;
        this.ninthText = textView9;
        this.tenthText = textView10;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
     */
    public static DialogPlanCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the inflated root is added to viewGroup; when false, viewGroup
     * still supplies layout params.
     */
    @NonNull
    public static DialogPlanCalendarBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ObservableBoolean getBtnClick() {
        return btnClick;
    }

    @Nullable
    public ObservableField<String> getBtnTitle() {
        return btnTitle;
    }

    @Nullable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneDayItemViewModel> getCalendarItemBinding() {
        return calendarItemBinding;
    }

    @Nullable
    public androidx.databinding.ObservableList<PlaneDayItemViewModel> getCalendarItems() {
        return calendarItems;
    }

    @Nullable
    public ObservableBoolean getIsTop() {
        return isTop;
    }

    @Nullable
    public BindingCommand getOnAddPlanClickCommand() {
        return onAddPlanClickCommand;
    }

    @Nullable
    public String getSubTitle() {
        return subTitle;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * The view must be the root of a dialog_plan_calendar layout for the cast to succeed.
     */
    @Deprecated
    public static DialogPlanCalendarBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogPlanCalendarBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_plan_calendar);
    }

    @Deprecated
    @NonNull
    public static DialogPlanCalendarBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToParent,
                                                    @Nullable Object obj) {
        return (DialogPlanCalendarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_plan_calendar,
                viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container.
     */
    @NonNull
    public static DialogPlanCalendarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPlanCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogPlanCalendarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_plan_calendar,
                null, false, obj);
    }

    /**
     * The concrete subclass decides how each assigned value reaches the views.
     */
    public abstract void setBtnClick(@Nullable ObservableBoolean observableBoolean);

    public abstract void setBtnTitle(@Nullable ObservableField<String> observableField);

    public abstract void setCalendarItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneDayItemViewModel> itemBinding);

    public abstract void setCalendarItems(@Nullable androidx.databinding.ObservableList<PlaneDayItemViewModel> items);

    public abstract void setIsTop(@Nullable ObservableBoolean observableBoolean);

    public abstract void setOnAddPlanClickCommand(@Nullable BindingCommand onAddPlanClickCommand);

    public abstract void setSubTitle(@Nullable String str);

    public abstract void setTitle(@Nullable String str);
}
