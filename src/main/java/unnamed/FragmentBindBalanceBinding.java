/*
 * Abstract data-binding base for the fragment_bind_balance layout. It holds the located image,
 * included toolbar binding and text views, and a bindable view model slot. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in
 * ViewDataBinding.bind. The non-deprecated overloads fill in DataBindingUtil's default component.
 * Setting the view model is left to the concrete subclass.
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

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;

public abstract class FragmentBindBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView textView;

  /**
   * Returned as-is by getViewModel; nothing in this class assigns it.
   */
  @Bindable
  public MyDeviceViewModel viewModel;

  /**
   * The local field count goes up to ViewDataBinding, and the views already located in the layout
   * are stored as final references.
   */
  public FragmentBindBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ToolbarBinding toolbarLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbarLayout = toolbarLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable MyDeviceViewModel viewModel);

  @Nullable
  public MyDeviceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentBindBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, by way of the deprecated overload, with the default
    // component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated standalone, so no
    // container's layout params are applied to its root.
    return ViewDataBinding.<FragmentBindBalanceBinding>inflateInternal(inflater, R.layout.fragment_bind_balance, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBindBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Shares the layout id with the no-parent form, so both produce the same binding type.
    return ViewDataBinding.<FragmentBindBalanceBinding>inflateInternal(inflater, R.layout.fragment_bind_balance, root, attachToRoot, bindingComponent);
  }

  public static FragmentBindBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindBalanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the binding produced for this layout id is a
    // FragmentBindBalanceBinding subclass.
    return (FragmentBindBalanceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bind_balance);
  }
}
