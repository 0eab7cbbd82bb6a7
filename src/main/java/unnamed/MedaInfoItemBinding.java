/*
 * Abstract data-binding base for the meda_infol_item_view layout, with no view references and one
 * bindable MedaInfoViewModel. Every bind and inflate overload resolves to ViewDataBinding with
 * this layout id, and the shorter ones pass DataBindingUtil's default component. Subclasses
 * implement setViewModel to apply the model.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class MedaInfoItemBinding extends ViewDataBinding {
  /**
   * Change this through setViewModel; writing the field directly skips the subclass's update.
   */
  @Bindable
  public MedaInfoViewModel viewModel;

  /**
   * No views are passed up, so the layout's contents are reached only through its bindings or the
   * root view.
   */
  public MedaInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MedaInfoItemBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedaInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MedaInfoViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MedaInfoViewModel viewModel);

  @Deprecated
  public static MedaInfoItemBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, rootView, R.layout.meda_infol_item_view);
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static MedaInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.meda_infol_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MedaInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedaInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.meda_infol_item_view, null, false, bindingComponent);
  }
}
