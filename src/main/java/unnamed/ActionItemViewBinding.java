/*
 * Abstract data binding class for the action_item_view layout, exposing its one ImageView and a
 * bindable view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result. The overloads without a component argument first fetch DataBindingUtil's default
 * component and delegate. getViewModel only reads mViewModel, and setViewModel is left to a
 * concrete subclass.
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

public abstract class ActionItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionIcon;
    /**
     * Read back by getViewModel; it stays null until a subclass assigns it.
     */
    @Bindable public GroupDetailItemViewModel mViewModel;

    public ActionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView actionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
    }
    public abstract void setViewModel(@Nullable GroupDetailItemViewModel viewModel);


  @Nullable
  public GroupDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionItemViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, so the parent's layout parameters apply
    // to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ActionItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.action_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any ViewGroup.
    return (ActionItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.action_item_view, null, false, component);
  }

  public static ActionItemViewBinding bind(@NonNull final View view) {
    // For a view that is already inflated; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ActionItemViewBinding) ViewDataBinding.bind(component, view, R.layout.action_item_view);
  }
}
