/*
 * Data binding base for the plan calendar day cell: it exposes the day-number and weekday
 * TextViews and a bindable PlaneDayItemViewModel, and leaves setViewModel to a concrete subclass.
 * The static inflate and bind helpers all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind against R.layout.plan_calendar_item_view. When no component is passed, they
 * use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class PlanCalendarItemBinding2 extends ViewDataBinding {

  /**
   * Read back by getViewModel; it stays null until an implementation of setViewModel stores a
   * value here.
   */
  @Bindable
  public PlaneDayItemViewModel viewModel;

  @NonNull
  public final TextView textDayNumber;

  @NonNull
  public final TextView textWeekday;

  /**
   * Both views arrive already resolved from the layout, and _localFieldCount is passed straight
   * through to ViewDataBinding.
   */
  public PlanCalendarItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDayNumber, TextView textWeekday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDayNumber = textDayNumber;
    this.textWeekday = textWeekday;
  }

  /**
   * getViewModel reads the viewModel field, so an implementation must store its argument there for
   * the getter to return it.
   */
  public abstract void setViewModel(@Nullable PlaneDayItemViewModel viewModel);

  @Nullable
  public PlaneDayItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PlanCalendarItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that supplies the default binding component and keeps the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanCalendarItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanCalendarItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if this layout resource is bound to this class; attachToRoot true adds
    // the new view to root, as with LayoutInflater.
    return (PlanCalendarItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.plan_calendar_item_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PlanCalendarItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view itself.
    return (PlanCalendarItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.plan_calendar_item_view, null, false, bindingComponent);
  }

  public static PlanCalendarItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanCalendarItemBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (PlanCalendarItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.plan_calendar_item_view);
  }
}
