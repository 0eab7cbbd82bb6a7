/*
 * Abstract data-binding base for the adjust_plan_calendar_item_view layout. It holds the layout's
 * two TextViews and a bindable PlaneDayViewModel, which a generated subclass applies through
 * setViewModel. The short bind and inflate overloads pass DataBindingUtil's default component to
 * the deprecated overloads, and those do the work. bind asks ViewDataBinding for the binding of an
 * existing view, while inflate builds the layout through inflateInternal; both cast the result to
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class AdjustPlanCalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @androidx.databinding.Bindable
  public PlaneDayViewModel viewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observables
   * that subclass tracks.
   */
  public AdjustPlanCalendarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static AdjustPlanCalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdjustPlanCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PlaneDayViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable PlaneDayViewModel viewModel);

  @Deprecated
  public static AdjustPlanCalendarItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AdjustPlanCalendarItemBinding)bind(bindingComponent, view, R.layout.adjust_plan_calendar_item_view);
  }

  @Deprecated
  @NonNull
  public static AdjustPlanCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdjustPlanCalendarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adjust_plan_calendar_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdjustPlanCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdjustPlanCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return (AdjustPlanCalendarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adjust_plan_calendar_item_view, null, false, bindingComponent);
  }
}
