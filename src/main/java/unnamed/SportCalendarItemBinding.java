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

/**
 * Binding for sport_calendar_item_view, exposing the date text, the indicator view and the
 * bindable item model.
 */
public abstract class SportCalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final View indicator;

  @Bindable
  public SportDetailItem mViewModel;

  public SportCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.indicator = indicator;
  }

  public abstract void setViewModel(@Nullable SportDetailItem viewModel);

  @Nullable
  public SportDetailItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the returned tree is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_calendar_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_calendar_item_view, null, false, component);
  }

  public static SportCalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sport_calendar_item_view.
    return (SportCalendarItemBinding)bind(component, view, R.layout.sport_calendar_item_view);
  }
}
