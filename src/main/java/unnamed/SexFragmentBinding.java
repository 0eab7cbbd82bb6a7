/*
 * Abstract data binding for the fragment_sex layout, holding a title text, an included toolbar
 * binding, the root ConstraintLayout, an options LinearLayout, a submit text and a bindable
 * SettingViewModel. A concrete subclass passes the views in through the constructor and implements
 * setViewModel. The static bind and inflate methods attach to an existing view or inflate the
 * layout, then cast what the ViewDataBinding helpers return to this type; the overloads without a
 * component use DataBindingUtil's default component.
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

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

public abstract class SexFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * A binding of its own for an included layout, not a plain view; its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView submitText;

  /**
   * Only read here, by getViewModel; changes come in through the abstract setViewModel.
   */
  @Bindable
  public SettingViewModel viewModel;

  /**
   * Arguments are assigned by position, so swapping titleText and submitText still compiles but
   * wires each field to the wrong view.
   */
  public SexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ToolbarBinding toolbarInclude, ConstraintLayout rootLayout,
      LinearLayout optionsLayout, TextView submitText) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toolbarInclude = toolbarInclude;
    this.rootLayout = rootLayout;
    this.optionsLayout = optionsLayout;
    this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * For a view already inflated from fragment_sex; uses the default component.
   */
  public static SexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (SexFragmentBinding)bind(component, view, R.layout.fragment_sex);
  }

  @NonNull
  public static SexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SexFragmentBinding)inflateInternal(inflater, R.layout.fragment_sex, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the root's layout params from a parent are not applied.
    return (SexFragmentBinding)inflateInternal(inflater, R.layout.fragment_sex, null, false, component);
  }
}
