/*
 * Binds an AllLessonItemViewModel4 to the lesson_tab_item_view layout, which exposes no view
 * fields beyond its root. Each static factory ends in ViewDataBinding with that layout id.
 * setViewModel is abstract, so a subclass applies the model.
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

public abstract class LessonTabItemViewBinding extends ViewDataBinding {
  /**
   * Null until a model is set; the getter below returns it as is.
   */
  @Bindable
  public AllLessonItemViewModel4 mViewModel;

  /**
   * Takes no view arguments, because the layout names no child views as fields.
   */
  public LessonTabItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AllLessonItemViewModel4 viewModel);

  @Nullable
  public AllLessonItemViewModel4 getViewModel() {
    return mViewModel;
  }

  /**
   * Short form that fills in DataBindingUtil's default binding component.
   */
  @NonNull
  public static LessonTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_tab_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LessonTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so placing the root view is left to the caller.
   */
  @NonNull
  @Deprecated
  public static LessonTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_tab_item_view, null, false, component);
  }

  public static LessonTabItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form; the view must come from lesson_tab_item_view.
   */
  @Deprecated
  public static LessonTabItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.lesson_tab_item_view);
  }
}
