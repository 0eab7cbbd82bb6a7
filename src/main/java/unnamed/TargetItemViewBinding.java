/*
 * Abstract data-binding base for the target_item_view layout. It keeps no view references, only
 * the bindable viewModel, so the layout is driven through that model alone. Every static bind and
 * inflate overload casts the library's result for target_item_view, filling in DataBindingUtil's
 * default component when none is passed, and setViewModel is left for a subclass to implement.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class TargetItemViewBinding extends ViewDataBinding {

  @Bindable
  public TargetItemViewModel viewModel;

  public TargetItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are stored here, so only the local field count is forwarded.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TargetItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from target_item_view.
    return (TargetItemViewBinding)bind(component, view, R.layout.target_item_view);
  }

  @NonNull
  public static TargetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root layout params are dropped and the item view is returned
    // unattached.
    return (TargetItemViewBinding)inflateInternal(inflater, R.layout.target_item_view, null, false, component);
  }

  @NonNull
  public static TargetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params; attachToRoot decides whether the view is also added to root
    // now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TargetItemViewBinding)inflateInternal(inflater, R.layout.target_item_view, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable TargetItemViewModel viewModel);

  @Nullable
  public TargetItemViewModel getViewModel() {
    // Returns only what the setViewModel implementation stored, or null before that.
    return this.viewModel;
  }
}
