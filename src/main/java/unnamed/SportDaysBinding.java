/*
 * Gives typed access to the views of the fragment_sport_days layout and to a bindable
 * SettingViewModel. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout id, and then casts the result. The overloads without a
 * component argument use DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

public abstract class SportDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ToolbarBinding includedBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView summaryView;

  @Bindable
  public SettingViewModel viewModel;

  public SportDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ToolbarBinding includedBar, ConstraintLayout rootLayout,
      RecyclerView dayList, LinearLayout startLayout, LinearLayout endLayout,
      TextView summaryView) {
    // The base class receives the root view and the local field count before the view references
    // are stored. Each reference is final, so it is set once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.includedBar = includedBar;
    this.rootLayout = rootLayout;
    this.dayList = dayList;
    this.startLayout = startLayout;
    this.endLayout = endLayout;
    this.summaryView = summaryView;
  }

  /**
   * The view is expected to be the root of a fragment_sport_days layout, because that layout id is
   * passed alongside it.
   */
  public static SportDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Left abstract; the concrete subclass provides the body.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static SportDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id requested here being this binding's own layout.
    return (SportDaysBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sport_days);
  }

  @Deprecated
  @NonNull
  public static SportDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SportDaysBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_days, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SportDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // only supplies layout parameters, as with LayoutInflater.
    return (SportDaysBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_days, parent, attachToParent, component);
  }
}
