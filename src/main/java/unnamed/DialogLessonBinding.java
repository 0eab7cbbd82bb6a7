/*
 * Typed binding for the dialog_lesson layout, holding its RecyclerView, its divider and a bindable
 * AllLessonViewModel. Each inflate overload ends in inflateInternal with that layout and fills in
 * the default DataBindingComponent when none is given. bind wraps an existing view, and
 * setViewModel is left to a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

public abstract class DialogLessonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @Bindable
  public AllLessonViewModel viewModel;

  public DialogLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View divider) {
    // The base constructor receives the root and the count of observed local fields; the child
    // views arrive already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable AllLessonViewModel viewModel);

  @Nullable
  public AllLessonViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params and the caller adds the view; a
    // null root, as in the overload below, leaves the layout's root params unapplied.
    return ViewDataBinding.<DialogLessonBinding>inflateInternal(inflater, R.layout.dialog_lesson, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLessonBinding>inflateInternal(inflater, R.layout.dialog_lesson, null, false, component);
  }

  public static DialogLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from dialog_lesson with data binding; the
    // result is cast to this type.
    return (DialogLessonBinding)bind(component, view, R.layout.dialog_lesson);
  }
}
