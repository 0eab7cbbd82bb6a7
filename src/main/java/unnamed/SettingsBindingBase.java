/*
 * Data-binding base for the fragment_mine_settings layout. It holds that layout's toolbar binding,
 * its LinearLayout and the SettingsViewModel bound to it. The static inflate and bind overloads
 * that take no binding component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding and cast the result to this
 * type. Subclasses supply setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.settings.SettingsViewModel;

public abstract class SettingsBindingBase extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final LinearLayout settingsLayout;

  /**
   * Read back by getViewModel; it is null until a subclass stores a view model.
   */
  @Bindable
  public SettingsViewModel viewModel;

  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding, LinearLayout settingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.settingsLayout = settingsLayout;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload inflates with no parent and without attaching, so the root view gets no layout
    // params from a container.
    return (SettingsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_settings, null, false, bindingComponent);
  }

  @NonNull
  public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root and attachToRoot pass straight through, so the inflated view is added to root here when
    // attachToRoot is true.
    return (SettingsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_settings, root, attachToRoot, bindingComponent);
  }

  public static SettingsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBindingBase bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view instead of inflating one; the layout id tells ViewDataBinding which
    // binding to create for it.
    return (SettingsBindingBase) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine_settings);
  }
}
