/*
 * An abstract binding for the device_item_view layout that exposes its ImageView and a bindable
 * DeviceItemViewModel, with setViewModel left to a subclass. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component. They then delegate to the
 * deprecated overloads, which pass the layout id to inflateInternal or ViewDataBinding.bind.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.list.DeviceItemViewModel;

public abstract class DeviceItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public DeviceItemViewModel viewModel;

  public DeviceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    // _localFieldCount is the number of observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);

  @Nullable
  public DeviceItemViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static DeviceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. root may be null.
    return ViewDataBinding.<DeviceItemViewBinding>inflateInternal(inflater, R.layout.device_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters are not resolved against one.
    return ViewDataBinding.<DeviceItemViewBinding>inflateInternal(inflater, R.layout.device_item_view, null, false, component);
  }

  @NonNull
  public static DeviceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from device_item_view for the lookup and cast to yield this
    // binding.
    return (DeviceItemViewBinding)ViewDataBinding.bind(component, view, R.layout.device_item_view);
  }

  public static DeviceItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
