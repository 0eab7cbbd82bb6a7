/*
 * Abstract data-binding base for the dialog_lesson_sort layout. It holds an image view, a
 * RecyclerView and a title view, plus one bindable AllLessonViewModel. Every bind and inflate
 * overload routes to ViewDataBinding with this layout id, and the shorter ones supply
 * DataBindingUtil's default component. Subclasses implement setViewModel to carry the model into
 * the views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

public abstract class DialogLessonSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Change this through setViewModel; writing the field directly skips the subclass's update of
   * the views.
   */
  @Bindable
  public AllLessonViewModel viewModel;

  /**
   * The three views are located by the subclass in the inflated root and stored here, so callers
   * can reach them without findViewById.
   */
  public DialogLessonSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public static DialogLessonSortBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLessonSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AllLessonViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AllLessonViewModel viewModel);

  @Deprecated
  public static DialogLessonSortBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, rootView, R.layout.dialog_lesson_sort);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static DialogLessonSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lesson_sort, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLessonSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogLessonSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lesson_sort, null, false, bindingComponent);
  }
}
