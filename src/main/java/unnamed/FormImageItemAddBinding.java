/*
 * Abstract data-binding base for the form_image_item_add_view layout, holding the addImage view
 * and a FormItemViewModel that subclasses apply in setViewModel. The bind methods wrap an already
 * inflated view, and the inflate methods create the layout. The shorter overloads each fall back
 * to DataBindingUtil's default component, so every path ends in the base class's bind or
 * inflateInternal with this layout id.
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

public abstract class FormImageItemAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @androidx.databinding.Bindable
  public FormItemViewModel mViewModel;

  public FormImageItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
  }

  /**
   * Subclasses decide how a new model is stored and how the views are refreshed.
   */
  public abstract void setViewModel(@Nullable FormItemViewModel viewModel);

  @Nullable
  public FormItemViewModel getViewModel() {
    // Returns whatever mViewModel holds, which is null before any model is assigned.
    return mViewModel;
  }

  public static FormImageItemAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormImageItemAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that is looked up for this layout id.
    return (FormImageItemAddBinding)bind(component, view, R.layout.form_image_item_add_view);
  }

  @NonNull
  public static FormImageItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormImageItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormImageItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied, and the
    // inflated view stays detached until the caller adds it.
    return (FormImageItemAddBinding)inflateInternal(inflater, R.layout.form_image_item_add_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FormImageItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FormImageItemAddBinding)inflateInternal(inflater, R.layout.form_image_item_add_view, root, attachToRoot, component);
  }
}
