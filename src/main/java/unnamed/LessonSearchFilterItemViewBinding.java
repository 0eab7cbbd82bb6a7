/*
 * Declares the data-binding class for the lesson_search_filter_item_view layout, holding a
 * SearchItemViewModel2 variable for a subclass to apply. The static bind and inflate methods
 * either attach the binding to an existing view or inflate the layout. The overloads without a
 * component argument pass the default binding component from DataBindingUtil, and the casts rely
 * on that layout resolving to this binding class.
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

public abstract class LessonSearchFilterItemViewBinding extends ViewDataBinding {
  /**
   * Field read by getViewModel; assigning it is left to the subclass's setViewModel.
   */
  @Bindable
  public SearchItemViewModel2 mViewModel;

  public LessonSearchFilterItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchItemViewModel2 viewModel);

  @Nullable
  public SearchItemViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static LessonSearchFilterItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonSearchFilterItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LessonSearchFilterItemViewBinding) ViewDataBinding.bind(component, view, R.layout.lesson_search_filter_item_view);
  }

  @NonNull
  public static LessonSearchFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonSearchFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LessonSearchFilterItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_search_filter_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static LessonSearchFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonSearchFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LessonSearchFilterItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_search_filter_item_view, null, false, component);
  }
}
