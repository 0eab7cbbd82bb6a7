/*
 * Abstract data-binding base for the course_tip_item_view layout. It declares no views of its own
 * and carries a bindable CharacteristicItemViewModel, which the generated subclass applies through
 * setViewModel. The short bind and inflate overloads supply DataBindingUtil's default component to
 * the deprecated overloads. Those overloads either look up the binding of an existing view or
 * inflate the layout via inflateInternal, then cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class CourseTipItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  public CharacteristicItemViewModel viewModel;

  /**
   * Only the root and the observable count are passed, since this layout exposes no named views.
   */
  public CourseTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CourseTipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CharacteristicItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CharacteristicItemViewModel viewModel);

  @Deprecated
  public static CourseTipItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CourseTipItemBinding)bind(bindingComponent, view, R.layout.course_tip_item_view);
  }

  @Deprecated
  @NonNull
  public static CourseTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CourseTipItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_tip_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CourseTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the returned root is detached, and the caller must add it.
    return (CourseTipItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_tip_item_view, null, false, bindingComponent);
  }
}
