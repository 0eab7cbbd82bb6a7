/*
 * Gives typed access to the day and month text views of the lesson_plan_calendar_item_view layout
 * and to the CalendarDayItemViewModel bound to them. The inflate and bind overloads all resolve
 * through ViewDataBinding against that one layout id. The abstract setViewModel leaves the actual
 * binding to a subclass.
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

public abstract class LessonPlanCalendarItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  /**
   * Starts null until a model is assigned, and getViewModel returns it without a check.
   */
  @Bindable
  public CalendarDayItemViewModel mViewModel;

  /**
   * Forwards only the first three arguments to ViewDataBinding and stores the two text views.
   */
  public LessonPlanCalendarItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView monthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.monthText = monthText;
  }

  public abstract void setViewModel(@Nullable CalendarDayItemViewModel viewModel);

  @Nullable
  public CalendarDayItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component-taking overload with DataBindingUtil's default component;
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static LessonPlanCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonPlanCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_plan_calendar_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LessonPlanCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller attaches the
   * view.
   */
  @NonNull
  @Deprecated
  public static LessonPlanCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_plan_calendar_item_view, null, false, component);
  }

  public static LessonPlanCalendarItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must have been inflated from lesson_plan_calendar_item_view.
   */
  @Deprecated
  public static LessonPlanCalendarItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.lesson_plan_calendar_item_view);
  }
}
