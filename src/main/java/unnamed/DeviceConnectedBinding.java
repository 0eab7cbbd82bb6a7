/*
 * Binds the device-connected screen's layout to a status icon, an included toolbar binding and a
 * DeviceConnectedViewModel. The static inflate and bind methods route through ViewDataBinding for
 * fragment_device_connected, and a concrete subclass carries out setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.connected.DeviceConnectedViewModel;

public abstract class DeviceConnectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ToolbarBinding includedLayout;

  /**
   * Stays null until setViewModel is called; getViewModel just reads it back.
   */
  @androidx.databinding.Bindable
  public DeviceConnectedViewModel mViewModel;

  public DeviceConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, ToolbarBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.includedLayout = includedLayout;
  }

  @Nullable
  public DeviceConnectedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DeviceConnectedViewModel viewModel);

  @NonNull
  public static DeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so only the deprecated overload takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return (DeviceConnectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_connected, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view in the hierarchy.
    return (DeviceConnectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_connected, null, false, component);
  }

  public static DeviceConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_device_connected view instead of inflating a new one.
    return (DeviceConnectedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_device_connected);
  }
}
