package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.settings.SettingsViewModel;

/**
 * Base class for the settings screen binding: the toolbar include, the settings container and the
 * bound view model.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  @NeverNull
  public final ToolbarBinding toolbarBinding;

  @NeverNull
  public final LinearLayout settingsLayout;

  @Bindable
  public SettingsViewModel viewModel;

  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding, LinearLayout settingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.settingsLayout = settingsLayout;
  }

  /**
   * The subclass must store the model in viewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@MaybeNull SettingsViewModel viewModel);

  @MaybeNull
  public SettingsViewModel getViewModel() {
    return viewModel;
  }

  @NeverNull
  public static SettingsBindingBase inflate(@NeverNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attach, so the root layout's params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NeverNull
  public static SettingsBindingBase inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object bindingComponent) {
    // The cast relies on fragment_mine_settings producing a binding of this type.
    return (SettingsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_settings, null, false, bindingComponent);
  }

  @NeverNull
  public static SettingsBindingBase inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NeverNull
  public static SettingsBindingBase inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot,
      @MaybeNull Object bindingComponent) {
    return (SettingsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_settings, root, attachToRoot, bindingComponent);
  }

  public static SettingsBindingBase bind(@NeverNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBindingBase bind(@NeverNull View view,
      @MaybeNull Object bindingComponent) {
    // The view must be the root of a fragment_mine_settings layout for the cast to hold.
    return (SettingsBindingBase) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine_settings);
  }
}
