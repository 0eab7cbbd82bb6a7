/*
 * Data binding class for the reply_image_item_view layout, exposing its ImageView and a bindable
 * ReplyItemViewModel. Each bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout id. The result is cast to this type, and the overloads without
 * a component supply DataBindingUtil's default one.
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

public abstract class ReplyImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Read back by getViewModel; assigning it is left to the concrete subclass's setViewModel.
   */
  @Bindable
  public ReplyItemViewModel viewModel;

  public ReplyImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable ReplyItemViewModel viewModel);

  public static ReplyImageItemBinding bind(@NonNull View view) {
    // The non-deprecated overloads forward to the deprecated ones, passing
    // DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ReplyItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReplyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout the existing view must come from, and the cast requires the
    // returned binding to be this type.
    return (ReplyImageItemBinding)bind(component, view, R.layout.reply_image_item_view);
  }

  @Deprecated
  @NonNull
  public static ReplyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReplyImageItemBinding)inflateInternal(inflater, R.layout.reply_image_item_view,
                                                              root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReplyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReplyImageItemBinding)inflateInternal(inflater, R.layout.reply_image_item_view, null, false, component);
  }
}
