/*
 * Abstract data binding for the lesson_search_sort_item_view layout, holding its root
 * ConstraintLayout and a bindable CalendarCellViewModel. A concrete subclass implements
 * setViewModel. The static bind and inflate methods attach to an existing view or inflate the
 * layout, then cast what the ViewDataBinding helpers return to this type; the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonSearchSortItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only read here, by getViewModel; changes come in through the abstract setViewModel.
   */
  @Bindable
  public CalendarCellViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  public LessonSearchSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable CalendarCellViewModel viewModel);

  @Nullable
  public CalendarCellViewModel getViewModel() {
    return viewModel;
  }

  /**
   * For a view already inflated from this layout.
   */
  public static LessonSearchSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonSearchSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (LessonSearchSortItemBinding)bind(component, view, R.layout.lesson_search_sort_item_view);
  }

  @NonNull
  public static LessonSearchSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LessonSearchSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonSearchSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LessonSearchSortItemBinding)inflateInternal(inflater, R.layout.lesson_search_sort_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LessonSearchSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params from a parent are not applied.
    return (LessonSearchSortItemBinding)inflateInternal(inflater, R.layout.lesson_search_sort_item_view, null, false, component);
  }
}
