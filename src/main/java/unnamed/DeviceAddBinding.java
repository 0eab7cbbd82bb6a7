/*
 * Abstract data binding base for the fragment_device_add layout. It holds the icon and title views
 * and the bindable view model, and leaves setViewModel to a concrete subclass. Static inflate and
 * bind methods create instances: each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload that takes one. Those overloads cast the result of
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.add.DeviceAddViewModel;

public abstract class DeviceAddBinding extends ViewDataBinding {
  /**
   * Set once from the view map handed to the constructor, and never null afterwards.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @androidx.databinding.Bindable
  public DeviceAddViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass will
   * track.
   */
  public DeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DeviceAddViewModel viewModel);

  @Nullable
  public DeviceAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated view comes back unattached and the
    // caller must add it to a container.
    return (DeviceAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_add, null, false, bindingComponent);
  }

  @NonNull
  public static DeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout producing a binding class that extends DeviceAddBinding.
    return (DeviceAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_add, root, attachToRoot, bindingComponent);
  }

  public static DeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from fragment_device_add, this creates the binding rather than
    // inflating a new view.
    return (DeviceAddBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device_add);
  }
}
